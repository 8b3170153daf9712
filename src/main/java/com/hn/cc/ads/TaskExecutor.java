/*
 * Runs tasks, and declares constants for pool size, retry limit and timeout in seconds.
 */
package com.hn.cc.ads;

public interface TaskExecutor {
    int POOL_SIZE = 2;
    int MAX_RETRIES = 5;
    long TIMEOUT_SECONDS = 300;
    void execute(Runnable task);
}
