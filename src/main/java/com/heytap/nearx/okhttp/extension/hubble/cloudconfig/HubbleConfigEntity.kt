/*
 * Cloud settings for hubble reports, built from a JSON object by json2Entry and written back by
 * toString under the same keys, so one can be read back from the other. FieldIndex numbers the
 * fields 1 to 8 in the order they are declared.
 */
package com.heytap.nearx.okhttp.extension.hubble.cloudconfig

import com.heytap.nearx.tangramconfig.anotation.FieldIndex
import org.json.JSONObject

/**
 * Weak network (hubble) report settings: switch, time slice, cache size, band width and the
 * dns / connect / header delays (ms) and report interval. A value of 0 or less means the default.
 */
data class HubbleConfigEntity(
    @FieldIndex(index = 1) var isOpen: Int = 0,
    @FieldIndex(index = 2) var timeSlice: Int = 0,
    @FieldIndex(index = 3) var dbCacheMinSize: Int = 0,
    @FieldIndex(index = 4) var bandWidth: Float = 0f,
    @FieldIndex(index = 5) var dnsDelay: Long = 0,
    @FieldIndex(index = 6) var connectDelay: Long = 0,
    @FieldIndex(index = 7) var headerDelay: Long = 0,
    @FieldIndex(index = 8) var reportInterval: Long = 0
) {
    companion object {
        /**
         * Every key is required: getInt, getLong and getDouble throw JSONException when a key is
         * missing or cannot be read as a number, and Throws lets Java callers catch it.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun json2Entry(json: JSONObject): HubbleConfigEntity = HubbleConfigEntity(
            json.getInt("isOpen"),
            json.getInt("timeSlice"),
            json.getInt("dbCacheMinSize"),
            json.getDouble("bandWidth").toFloat(),
            json.getLong("dnsDelay"),
            json.getLong("connectDelay"),
            json.getLong("headerDelay"),
            json.getLong("reportInterval")
        )
    }

    override fun toString(): String = JSONObject().apply {
        put("isOpen", isOpen)
        put("timeSlice", timeSlice)
        put("dbCacheMinSize", dbCacheMinSize)
        // Stored as a double so that getDouble in json2Entry reads it back; e.g. 1.5f gives 1.5.
        put("bandWidth", bandWidth.toDouble())
        put("dnsDelay", dnsDelay)
        put("connectDelay", connectDelay)
        put("headerDelay", headerDelay)
        put("reportInterval", reportInterval)
    }.toString()
}
