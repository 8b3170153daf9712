package com.oplus.signal

import com.oplus.signal.export.ResponseWrap
import com.oplus.signal.util.runCatch

internal object SignalSdkRegisterAssistantCallbackClosure2 : () -> ResponseWrap? {

    override fun invoke(): ResponseWrap? {
        return runCatch("SignalSdk", "registerAssistantCallback", RegisterAssistantCallbackCall) as ResponseWrap?
    }
}
