/*
 * Lazily creates and caches six process-wide executors: four cached pools (net, io, biz, dl), one
 * single-thread executor and one scheduled pool with one core thread. Each getter is synchronized
 * on the class, so concurrent first calls still create only one executor per field, and later
 * calls return that same instance. Every pool gets its threads from its own factory, which numbers
 * them and marks them as daemon threads.
 */
package com.ixtavio.cmn.an.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared default executors, each created on first use; their threads are daemon threads named after the pool.
 */
public final class DefaultExecutors {
    private static ExecutorService net;
    private static ExecutorService io;
    private static ExecutorService biz;
    private static ExecutorService dl;
    private static ExecutorService single;
    private static ScheduledExecutorService schedule;

    private DefaultExecutors() {
    }

    public static synchronized ExecutorService netExecutorService() {
        if (net == null) {
            net = Executors.newCachedThreadPool(factory("net"));
        }
        return net;
    }

    public static synchronized ExecutorService ioExecutorService() {
        if (io == null) {
            io = Executors.newCachedThreadPool(factory("io"));
        }
        return io;
    }

    public static synchronized ExecutorService bizExecutorService() {
        if (biz == null) {
            biz = Executors.newCachedThreadPool(factory("biz"));
        }
        return biz;
    }

    public static synchronized ExecutorService dlExecutorService() {
        if (dl == null) {
            dl = Executors.newCachedThreadPool(factory("dl"));
        }
        return dl;
    }

    public static synchronized ExecutorService singleExecutorService() {
        if (single == null) {
            single = Executors.newSingleThreadExecutor(factory("single"));
        }
        return single;
    }

    public static synchronized ScheduledExecutorService scheduleExecutorService() {
        if (schedule == null) {
            // With one core thread, scheduled tasks run one after another, so a long task delays
            // the ones after it.
            schedule = Executors.newScheduledThreadPool(1, factory("schedule"));
        }
        return schedule;
    }

    private static ThreadFactory factory(final String name) {
        // The counter belongs to one pool, so names run net-1, net-2 and so on per pool; daemon
        // threads do not keep the JVM alive on exit.
        final AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
