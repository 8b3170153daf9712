/*
 * Holds one game package name and its JSON payload until invoke forwards them.
 */
package com.oplus.signal

internal class SendGameInfoCall(private val gamePkg: String, private val json: String) : Function0<Unit?> {

    override fun invoke(): Unit? {
        // Yields null when no service is held, otherwise Unit after the call.
        return SignalSdk.iService?.sentGameInfor(gamePkg, json)
    }
}
