/*
 * Holds five integer switches for QUIC behaviour, filled from JSON by json2Entry and written back
 * out as JSON by toString. QuicConfigLogic stores toString's output in preferences and later
 * parses it with json2Entry. This round trip works because toString writes each value as a string
 * and JSONObject.getInt accepts numeric strings. Equality and hashing cover all five fields, so
 * two entities with the same values are interchangeable.
 */
package com.heytap.nearx.okhttp.extension.quicconfig

import com.heytap.nearx.tangramconfig.anotation.FieldIndex
import org.json.JSONObject

/**
 * 0=disable, 1=enable
 * 是否启用该功能
 * quic关闭（0=关闭,1=开启）
 * reuse关闭（0=关闭,1=开启）
 * 设置最大流
 * 0-rtt开关（0=关闭,1=开启）
 */
data class QuicConfigEntity(
        @FieldIndex(index = 1) var enable: Int = 0,
        @FieldIndex(index = 2) var is_closed_quic: Int = 0,
        @FieldIndex(index = 3) var is_closed_reuse: Int = 0,
        @FieldIndex(index = 4) var max_concurrent_streams: Int = 0,
        @FieldIndex(index = 5) var is_close_0rtt: Int = 0
        )  {
    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers as well as through the
         * companion.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun json2Entry(json: JSONObject): QuicConfigEntity {
            val quickConfigEntity = QuicConfigEntity()
            // getInt throws when a key is missing or is not numeric, so a stored JSON string
            // without all five keys fails as a whole. QuicConfigLogic.loadData catches that
            // failure.
            quickConfigEntity.enable = json.getInt("enable")
            quickConfigEntity.is_closed_quic = json.getInt("is_closed_quic")
            quickConfigEntity.is_closed_reuse = json.getInt("is_closed_reuse")
            quickConfigEntity.max_concurrent_streams = json.getInt("max_concurrent_streams")
            quickConfigEntity.is_close_0rtt = json.getInt("is_close_0rtt")
            return quickConfigEntity
        }
    }
    /**
     * The comparison covers the same five fields that hashCode mixes, keeping equal entities at
     * equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuicConfigEntity) return false

        if (enable != other.enable) return false
        if (is_closed_quic != other.is_closed_quic) return false
        if (is_closed_reuse != other.is_closed_reuse) return false
        if (max_concurrent_streams != other.max_concurrent_streams) return false
        if (is_close_0rtt != other.is_close_0rtt) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: enable 1 with every other field 0 gives 1, then 31, 961, 29791, and finally
        // 923521.
        var result = enable
        result = 31 * result + is_closed_quic
        result = 31 * result + is_closed_reuse
        result = 31 * result + max_concurrent_streams
        result = 31 * result + is_close_0rtt
        return result
    }

    override fun toString(): String {
        val result = JSONObject()
        // accumulate on a fresh object just sets the key. Values are stored as strings, so the
        // output reads "1" rather than 1.
        result.accumulate("enable", enable.toString())
        result.accumulate("is_closed_quic", is_closed_quic.toString())
        result.accumulate("is_closed_reuse", is_closed_reuse.toString())
        result.accumulate("max_concurrent_streams", max_concurrent_streams.toString())
        result.accumulate("is_close_0rtt", is_close_0rtt.toString())
        return result.toString()
    }
}
