/*
 * Holds the two cloud TLS reuse settings as strings, each defaulting to "-1", and converts them to
 * and from a JSON object with keys tlsReuseSwitch and sessionTimeout.
 */
package com.heytap.nearx.okhttp.extension.tlsreuse

import com.heytap.nearx.tangramconfig.anotation.FieldIndex
import org.json.JSONObject

data class TlsConfigEntity(
        @FieldIndex(index = 1) var tlsReuseSwitch : String = "-1",
        @FieldIndex(index = 2) var sessionTimeout : String = "-1"
) {
    override fun toString(): String {
        // This JSON text is what TlsConfigLogic persists and what json2Entry parses back.
        return JSONObject().apply {
            accumulate("tlsReuseSwitch", tlsReuseSwitch)
            accumulate("sessionTimeout", sessionTimeout)
        }.toString()
    }

    companion object {
        @JvmStatic
        @Throws(Exception::class)
        fun json2Entry(json: JSONObject): TlsConfigEntity {
            val configEntity = TlsConfigEntity()
            // getString throws when a key is missing, so a partial object fails as a whole instead
            // of keeping a default.
            configEntity.tlsReuseSwitch = json.getString("tlsReuseSwitch")
            configEntity.sessionTimeout = json.getString("sessionTimeout")
            return configEntity
        }
    }
}
