package com.heytap.nearx.tangramconfig.util

import java.util.concurrent.Executors

/**
 * Runs listener callbacks off the caller's thread.
 */
object TaskDispatcher {

    private val executor = Executors.newCachedThreadPool { Thread(it, "tangram-dispatch").apply { isDaemon = true } }

    @JvmStatic
    fun dispatch(task: () -> Unit) {
        executor.execute(task)
    }
}
