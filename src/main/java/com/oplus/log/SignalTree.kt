/*
 * Timber tree that writes to the Android log under the Signal tag, prefixing each message with the
 * process kind. Companion flags, which isLoggable reads and all instances share, decide whether
 * anything is logged.
 */
package com.oplus.log

import android.util.Log
import timber.log.Timber

class SignalTree(processName: String) : Timber.Tree() {

    private val processPrefix: String

    init {
        // Checked in order, so a name containing both feature and oiface gets [f].
        processPrefix = when {
            processName.contains("feature") -> {
                "[f] "
            }
            processName.contains("oiface") -> {
                "[o] "
            }
            else -> {
                "[m] "
            }
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A tag of abc becomes Signal->abc.
        val prefixedTag = if (tag == null) TAG else "$TAG->$tag"
        Log.println(priority, prefixedTag, processPrefix + message)
        t?.let {
            // A throwable adds a second ERROR line with its cause and message, but no stack trace.
            Log.println(Log.ERROR, prefixedTag, "${processPrefix}error - ${it.cause}:${it.message}")
        }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return dynamic || isQELogOn || isQELogOnMTK
    }

    companion object {
        private const val TAG = "Signal"
        private var isQELogOn = false
        private var isQELogOnMTK = false
        private var dynamic = Log.isLoggable(TAG, Log.DEBUG)
        fun refreshLog(logOn: Boolean, logOnMtk: Boolean) {
            Timber.i("logSwitchChanged")
            isQELogOn = logOn
            isQELogOnMTK = logOnMtk
            Timber.i("logSwitchChanged  sIsQELogOn = %s", isQELogOn)
            Timber.i("logSwitchChanged  sIsQELogOnMTK = %s", isQELogOnMTK)
        }
    }

}
