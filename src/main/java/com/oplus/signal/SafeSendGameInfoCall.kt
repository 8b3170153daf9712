/*
 * Runs a new SendGameInfoCall for the given package and JSON through runCatch on each invocation.
 */
package com.oplus.signal

import com.oplus.signal.util.runCatch

internal class SafeSendGameInfoCall(private val gamePkg: String, private val json: String) : Function0<Unit?> {

    override fun invoke(): Unit? {
        return runCatch("SignalSdk", "sendGameInfo", SendGameInfoCall(gamePkg, json))
    }
}
