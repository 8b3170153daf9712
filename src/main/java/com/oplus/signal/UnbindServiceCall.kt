package com.oplus.signal

internal object UnbindServiceCall : () -> Unit {

    override fun invoke() {
        SignalEnvironment.appContext?.unbindService(SignalSdk.con)
        SignalSdk.isBind = false
    }
}
