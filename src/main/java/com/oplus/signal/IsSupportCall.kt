/*
 * Asks SignalSdk.iService whether support exists, returning null while no service is held.
 */
package com.oplus.signal

internal object IsSupportCall : () -> Boolean? {

    override fun invoke(): Boolean? {
        return SignalSdk.iService?.isSupport()
    }
}
