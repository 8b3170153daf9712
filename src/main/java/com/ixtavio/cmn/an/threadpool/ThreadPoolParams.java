/*
 * Bundles six executors, five plain and one scheduled, into a holder with public final fields that
 * is built through the nested Builder. Callers set the executors they want through the chained
 * setters. Then build fills each slot left unset from DefaultExecutors and copies all six into the
 * final fields. Readers take the fields directly, since there are no getters.
 */
package com.ixtavio.cmn.an.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 线程池配置参数
 *
 */
public final class ThreadPoolParams {
    public final ExecutorService netExecutorService;
    public final ExecutorService ioExecutorService;
    public final ExecutorService bizExecutorService;
    public final ExecutorService dlExecutorService;
    public final ExecutorService singleExecutorService;
    public final ScheduledExecutorService scheduleExecutorService;

    /**
     * Copies the builder's fields as they stand; when called directly instead of through build,
     * initDefaults is skipped and any slot that was never set stays null.
     */
    public ThreadPoolParams(Builder builder) {
        this.netExecutorService = builder.netExecutorService;
        this.ioExecutorService = builder.ioExecutorService;
        this.bizExecutorService = builder.bizExecutorService;
        this.dlExecutorService = builder.dlExecutorService;
        this.singleExecutorService = builder.singleExecutorService;
        this.scheduleExecutorService = builder.scheduleExecutorService;
    }

    /**
     * Uses each executor's own toString, so the output depends on the executor classes in use.
     */
    @Override
    public String toString() {
        return "ThreadPoolParams{" + "netExecutorService=" + this.netExecutorService
                + ", ioExecutorService=" + this.ioExecutorService
                + ", bizExecutorService=" + this.bizExecutorService
                + ", dlExecutorService=" + this.dlExecutorService
                + ", singleExecutorService=" + this.singleExecutorService
                + ", scheduleExecutorService=" + this.scheduleExecutorService
                + "}";
    }

    /**
     * Builder for {@link ThreadPoolParams}
     */
    public static class Builder {
        /**
         * Each slot starts null, and initDefaults treats null as not set.
         */
        private ExecutorService netExecutorService;
        private ExecutorService ioExecutorService;
        private ExecutorService bizExecutorService;
        private ExecutorService dlExecutorService;
        private ExecutorService singleExecutorService;
        private ScheduledExecutorService scheduleExecutorService;

        // Fills every executor that was not set with the default one.
        private void initDefaults() {
            // Passing null to a setter clears an earlier choice, so that slot gets the default
            // again here.
            if (this.netExecutorService == null) {
                this.netExecutorService = DefaultExecutors.netExecutorService();
            }
            if (this.ioExecutorService == null) {
                this.ioExecutorService = DefaultExecutors.ioExecutorService();
            }
            if (this.bizExecutorService == null) {
                this.bizExecutorService = DefaultExecutors.bizExecutorService();
            }
            if (this.dlExecutorService == null) {
                this.dlExecutorService = DefaultExecutors.dlExecutorService();
            }
            if (this.singleExecutorService == null) {
                this.singleExecutorService = DefaultExecutors.singleExecutorService();
            }
            if (this.scheduleExecutorService == null) {
                this.scheduleExecutorService = DefaultExecutors.scheduleExecutorService();
            }
        }

        /**
         * Each setter returns the builder so calls can be chained, and a later call for the same
         * slot replaces the earlier value.
         */
        public Builder setNetExecutorService(ExecutorService executorService) {
            this.netExecutorService = executorService;
            return this;
        }

        public Builder setIoExecutorService(ExecutorService executorService) {
            this.ioExecutorService = executorService;
            return this;
        }

        public Builder setBizExecutorService(ExecutorService executorService) {
            this.bizExecutorService = executorService;
            return this;
        }

        public Builder setDlExecutorService(ExecutorService executorService) {
            this.dlExecutorService = executorService;
            return this;
        }

        public Builder setSingleExecutorService(ExecutorService executorService) {
            this.singleExecutorService = executorService;
            return this;
        }

        public Builder setScheduleExecutorService(ScheduledExecutorService executorService) {
            this.scheduleExecutorService = executorService;
            return this;
        }

        /**
         * initDefaults writes the defaults back into this builder, so a second build on the same
         * builder reuses the executors picked by the first instead of asking DefaultExecutors
         * again; setting a slot between the two builds changes only that slot.
         */
        public ThreadPoolParams build() {
            initDefaults();
            return new ThreadPoolParams(this);
        }
    }
}
