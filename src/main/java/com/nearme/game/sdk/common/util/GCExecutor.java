/*
 * Runs every submitted task in submission order on one background thread named GCExecutor.
 */
package com.nearme.game.sdk.common.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GCExecutor implements Executor {

    /**
     * The thread is a daemon, so queued or running work does not keep the process from exiting.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "GCExecutor");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable command) {
        mExecutor.execute(command);
    }
}
