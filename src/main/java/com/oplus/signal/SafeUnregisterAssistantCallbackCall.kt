/*
 * Runs UnregisterAssistantCallbackCall through runCatch, tagged SignalSdk and
 * unregisterAssistantCallback, and returns the ResponseWrap it yields, which may be null.
 */
package com.oplus.signal

import com.oplus.signal.export.ResponseWrap
import com.oplus.signal.util.runCatch

internal object SafeUnregisterAssistantCallbackCall : () -> ResponseWrap? {

    override fun invoke(): ResponseWrap? {
        return runCatch("SignalSdk", "unregisterAssistantCallback", UnregisterAssistantCallbackCall)
    }
}
