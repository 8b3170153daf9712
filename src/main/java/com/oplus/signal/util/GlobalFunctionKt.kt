/*
 * Runs block and returns its result, or logs any thrown exception under tag and funcName and
 * returns null.
 */
@file:JvmName("GlobalFunctionKt")

package com.oplus.signal.util

import com.oplus.log.SignalLog

inline fun <T> runCatch(tag: String, funcName: String, block: () -> T): T? {
    return kotlin.runCatching {
        block()
    }.onFailure {
        SignalLog.e(tag, "execute func $funcName error!", it)
    }.getOrNull()
}
