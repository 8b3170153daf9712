/*
 * Runs suspend blocks on one shared IO coroutine scope whose uncaught failures are logged through
 * SignalLog, not rethrown, while the SupervisorJob keeps one failed child from cancelling the
 * rest.
 */
package com.oplus.signal.util

import android.os.Looper
import com.oplus.log.SignalLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object CoroutineUtils {
    /**
     * Logs the message, or toString when the message is null, together with the throwable.
     */
    private val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            SignalLog.e("CoroutineUtils", exception.message ?: exception.toString(), exception)
        }
    }
    val ioScope = CoroutineScope(SupervisorJob() + exceptionHandler + Dispatchers.IO)

    fun runInCoroutineScope(block: suspend CoroutineScope.() -> Unit) {
        ioScope.launch {
            block()
        }
    }

    /**
     * Same launch as runInCoroutineScope but returns the Job, so callers can join or cancel it.
     */
    fun runInCoroutineScopeJob(block: suspend CoroutineScope.() -> Unit) = ioScope.launch {
        block()
    }
    fun isOnMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

}
