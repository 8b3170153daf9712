/*
 * Runs IsSupportCall through runCatch, tagged SignalSdk and isSupport, and returns its nullable
 * result.
 */
package com.oplus.signal

import com.oplus.signal.util.runCatch

internal object SafeIsSupportCall : () -> Boolean? {

    override fun invoke(): Boolean? {
        return runCatch("SignalSdk", "isSupport", IsSupportCall)
    }
}
