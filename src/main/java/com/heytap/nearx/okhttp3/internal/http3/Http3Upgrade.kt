/*
 * Keeps a thread-safe set of hosts allowed to use HTTP/3. supportHttp3 is true only when the
 * QuicHelper class loaded at startup and the host is in the set; hosts join through addAllowEntry
 * or an alt-svc value passed to upgrade, and leave when that value is missing or equals clear.
 */
package com.heytap.nearx.okhttp3.internal.http3

import com.heytap.nearx.net.quic.QuicHelper
import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.JvmStatic

const val CLEAR = "clear"

object Http3Upgrade {
    private val supportedHosts: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private var isSupportHttp3: Boolean

    init {
        isSupportHttp3 = initHttp3Support()
    }

    /** Returns true if the QUIC helper classes can be loaded in this build. */
    private fun initHttp3Support(): Boolean {
        // Touching QuicHelper forces its class to load; any Throwable, such as
        // NoClassDefFoundError, turns HTTP/3 off for the process.
        return try {
            QuicHelper.javaClass.simpleName
            true
        } catch (e: Throwable) {
            false
        }
    }

    @JvmStatic
    fun supportHttp3(domain: String?) : Boolean {
        return if (!isSupportHttp3) {
            false
        } else domain?.run { supportedHosts.contains(this) } ?: false
    }

    fun addAllowEntry(domain: String) : Http3Upgrade {
        supportedHosts.add(domain)
        return this
    }

    @JvmStatic
    internal fun upgrade(domain: String, altSvc: String?) {
        if (altSvc == null || altSvc==CLEAR) {
            supportedHosts.remove(domain)
        } else {
            supportedHosts.add(domain)
        }
    }
}
