/*
 * Unbinds SignalSdk.connection when an app context exists, and marks the SDK as unbound in both
 * cases.
 */
package com.oplus.signal

internal object UnbindServiceCall : () -> Unit {

    override fun invoke() {
        SignalEnvironment.appContext?.unbindService(SignalSdk.connection)
        SignalSdk.isBind = false
    }
}
