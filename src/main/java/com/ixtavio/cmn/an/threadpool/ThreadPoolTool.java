package com.ixtavio.cmn.an.threadpool;

import java.util.concurrent.Executor;

/**
 * Holds the pools that the SDK runs its work on: the defaults of ThreadPoolParams.
 */
public final class ThreadPoolTool {
    private static volatile ThreadPoolParams sParams;

    private ThreadPoolTool() {
    }

    /**
     * The pool for business work, such as an asynchronous deep-link open.
     */
    public static Executor getExecutor() {
        if (sParams == null) {
            sParams = new ThreadPoolParams.Builder().build();
        }
        return sParams.bizExecutorService;
    }
}
