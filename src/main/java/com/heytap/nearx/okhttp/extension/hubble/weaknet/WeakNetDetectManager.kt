/*
 * Holds the process-wide hubble switch, created lazily by getInstance; the switch starts off and
 * each change is logged.
 */
package com.heytap.nearx.okhttp.extension.hubble.weaknet

import com.heytap.common.i

/** Holds whether hubble (weak network) reports are on; one per process. */
class WeakNetDetectManager private constructor(private val logger: i?) {

    @Volatile
    private var hubbleOpen = false

    fun isHubbleOpen(): Boolean = hubbleOpen

    fun setHubbleOpen(open: Boolean) {
        hubbleOpen = open
        logger?.b("WeakNetDetectManager", "hubble open: $open")
    }

    companion object {
        @Volatile
        private var instance: WeakNetDetectManager? = null

        /**
         * Double-checked creation: the logger of the first call is kept and later loggers are
         * ignored; it never returns null.
         */
        @JvmStatic
        fun getInstance(logger: i?): WeakNetDetectManager? =
            instance ?: synchronized(this) { instance ?: WeakNetDetectManager(logger).also { instance = it } }
    }
}
