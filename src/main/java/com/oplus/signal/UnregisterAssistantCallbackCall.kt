/*
 * Removes SignalSdk.assistantCallback from the current service, mirroring registration, and logs
 * the returned ResponseWrap.
 */
package com.oplus.signal

import com.oplus.log.SignalLog
import com.oplus.signal.export.ResponseWrap

internal object UnregisterAssistantCallbackCall : () -> ResponseWrap? {

    override fun invoke(): ResponseWrap? {
        return SignalSdk.iService?.unregisterAssistantCallback(SignalSdk.assistantCallback)
            .also {
                SignalLog.d("SignalSdk", "unregisterAssistantCallback score: $it")
            }
    }
}
