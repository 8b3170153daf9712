/*
 * Runs RegisterAssistantCallbackCall through runCatch, tagged SignalSdk and
 * registerAssistantCallback, and returns the ResponseWrap it yields, which may be null.
 */
package com.oplus.signal

import com.oplus.signal.export.ResponseWrap
import com.oplus.signal.util.runCatch

internal object SafeRegisterAssistantCallbackCall : () -> ResponseWrap? {

    override fun invoke(): ResponseWrap? {
        return runCatch("SignalSdk", "registerAssistantCallback", RegisterAssistantCallbackCall)
    }
}
