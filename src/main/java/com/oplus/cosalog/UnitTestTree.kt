/*
 * Timber tree that prints each log entry to standard output as tag, a one-letter priority and the
 * message, instead of the Android log.
 */
package com.oplus.cosalog

import android.util.Log
import timber.log.Timber

class UnitTestTree : Timber.Tree() {
    private val templateLog = "%s [%s] : %s"
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val priorityChar = when (priority) {
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> "V"
        }
        // A null tag is printed as System.
        println(templateLog.format(tag ?: "System", priorityChar, message))
    }
}
