/*
 * Registers SignalSdk.assistantCallback with the current service and logs the ResponseWrap it
 * returns.
 */
package com.oplus.signal

import com.oplus.log.SignalLog
import com.oplus.signal.export.ResponseWrap

internal object RegisterAssistantCallbackCall : () -> ResponseWrap? {

    override fun invoke(): ResponseWrap? {
        return SignalSdk.iService?.registerAssistantCallback(SignalSdk.assistantCallback)
            .also {
                SignalLog.d("SignalSdk", "registerAssistantCallback score: $it")
            }
    }
}
