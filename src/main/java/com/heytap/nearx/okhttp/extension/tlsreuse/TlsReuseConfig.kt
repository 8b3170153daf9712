/*
 * Turns the shared cloud TLS entity into integer settings, with -1 as the fallback for each. Both
 * getters load the entity lazily. If none is held yet, JSON is fetched with l.b under
 * fileNameTlsReuseConfig and keyTlsReuseConfig and then parsed. Once an entity is held, whether
 * set here or by TlsConfigLogic, it is used without reading storage again.
 */
package com.heytap.nearx.okhttp.extension.tlsreuse

import android.content.Context
import com.heytap.common.g.l
import org.json.JSONObject

internal object TlsReuseConfig {
    /**
     * Null until a cloud update arrives or stored JSON parses.
     */
    var tlsConfigEntity: TlsConfigEntity? = null
    var fileNameTlsReuseConfig = "TLSCloudConfig"
    var keyTlsReuseConfig = "TlsReuseConfig"
    const val DEFAULT_TLS_REUSE_SWITCH = -1
    const val DEFAULT_SESSION_TIMEOUT = -1

    /** Loads the stored entity on first use; keeps the loaded one afterwards. */
    private fun loadTlsReuseData(context: Context?): TlsConfigEntity? {
        // Without a context nothing is read, so only an entity already held is returned.
        if (context == null) return tlsConfigEntity
        if (tlsConfigEntity == null) {
            val value = l.b(context, fileNameTlsReuseConfig, keyTlsReuseConfig, "")
            if (value.isNullOrEmpty()) {
                tlsConfigEntity = null
            } else {
                // Unparseable or incomplete JSON leaves the field null, so the next call reads
                // storage again.
                try {
                    val json = JSONObject(value)
                    tlsConfigEntity = TlsConfigEntity.json2Entry(json)
                } catch (e: Exception) {

                }
            }
        }
        return tlsConfigEntity
    }

    fun getSessionTimeout(context: Context?): Int {
        if (context == null) return DEFAULT_SESSION_TIMEOUT
        var sessionTimeout = DEFAULT_SESSION_TIMEOUT

        val tlsEntry = loadTlsReuseData(context)
        tlsEntry?.let {
            // Non-numeric text such as "abc" throws NumberFormatException and gives -1; the
            // default "-1" also parses to -1.
            sessionTimeout = try {
                it.sessionTimeout.toInt()
            } catch (e: Exception) {
                DEFAULT_SESSION_TIMEOUT
            }
        }

        return sessionTimeout
    }

    fun getTlsReuseSwitch(context: Context?): Int {
        if (context == null) return DEFAULT_TLS_REUSE_SWITCH
        var tlsReuseSwitch = DEFAULT_TLS_REUSE_SWITCH
        val tlsEntry: TlsConfigEntity? = loadTlsReuseData(context)
        tlsEntry?.let {
            // Same fallback: "1" gives 1, while a blank or malformed value gives -1.
            tlsReuseSwitch = try {
                it.tlsReuseSwitch.toInt()
            } catch (e: Exception) {
                DEFAULT_TLS_REUSE_SWITCH
            }
        }
        return tlsReuseSwitch
    }
}
