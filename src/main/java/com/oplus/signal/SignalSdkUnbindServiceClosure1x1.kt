package com.oplus.signal

internal object SignalSdkUnbindServiceClosure1x1 : () -> Unit {

    override fun invoke() {
        SignalEnvironment.appContext?.unbindService(SignalSdk.con)
        SignalSdk.isBind = false
    }
}
