/*
 * Checks that ThreadPoolParams.Builder keeps the executor it is given and fills each executor it
 * was not given with the one from DefaultExecutors. The checks compare identity, so the defaults
 * must be the very instances that DefaultExecutors returns.
 */
package com.ixtavio.cmn.an.threadpool;

import static org.junit.Assert.assertSame;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;

public class ThreadPoolParamsTest {

    @Test
    public void setExecutorsStayAndTheRestAreTheDefaults() {
        ExecutorService net = Executors.newSingleThreadExecutor();
        ThreadPoolParams params = new ThreadPoolParams.Builder().setNetExecutorService(net).build();
        assertSame(net, params.netExecutorService);
        // assertSame passes only if ioExecutorService returns the same instance on each call, so
        // the defaults are shared rather than built per params object.
        assertSame(DefaultExecutors.ioExecutorService(), params.ioExecutorService);
        assertSame(DefaultExecutors.bizExecutorService(), params.bizExecutorService);
        assertSame(DefaultExecutors.dlExecutorService(), params.dlExecutorService);
        assertSame(DefaultExecutors.singleExecutorService(), params.singleExecutorService);
        assertSame(DefaultExecutors.scheduleExecutorService(), params.scheduleExecutorService);
        // The test made this executor itself, so it shuts it down here to free the thread.
        net.shutdown();
    }
}
