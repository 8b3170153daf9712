package com.heytap.nearx.tangramconfig.observable

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The background thread that config results are loaded on.
 */
object TaskRunner {

    private val executor = Executors.newSingleThreadExecutor { Thread(it, "tangram-config").apply { isDaemon = true } }

    @JvmStatic
    fun scheduler(): Executor = executor

    @JvmStatic
    fun execute(task: () -> Unit) {
        executor.execute(task)
    }
}
