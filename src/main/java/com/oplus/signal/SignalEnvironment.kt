/*
 * Holds one process-wide Context, which stays null until some code assigns it.
 */
package com.oplus.signal

import android.content.Context

object SignalEnvironment {

    var appContext: Context? = null

}
