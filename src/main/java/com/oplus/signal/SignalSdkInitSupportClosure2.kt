package com.oplus.signal

import com.oplus.signal.util.runCatch

internal object SignalSdkInitSupportClosure2 : () -> Boolean? {

    override fun invoke(): Boolean? {
        return runCatch("SignalSdk", "isSupport", IsSupportCall) as Boolean?
    }
}
