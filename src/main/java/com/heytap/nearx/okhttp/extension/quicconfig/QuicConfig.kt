/*
 * Turns the QuicConfigEntity held by the QuicConfigLogic that HeyCenter.getService returns into
 * QUIC switches and a stream limit. Each method fetches that service, asks it for the entity, and
 * reads one field. When the context, HeyCenter, service or entity is missing, or enable is 0, the
 * boolean checks return false and getMaxConcurrentStreams returns MAX_STREAMS_DEFAULT. A switch
 * counts as on only when its field equals exactly 1.
 */
package com.heytap.nearx.okhttp.extension.quicconfig

import android.content.Context
import com.heytap.common.i
import com.heytap.nearx.taphttp.core.HeyCenter

object QuicConfig {
    /**
     * This is both the fallback and the upper bound, so the stream limit can never exceed 1.
     */
    const val MAX_STREAMS_DEFAULT=1
    fun isCloseZeroRtt(context: Context?, logger: i): Boolean {
        if (context == null) return false
        val service = HeyCenter.getService(QuicConfigLogic::class.java)
        val quicConfigEntity = if (service == null) {
            null
        } else {
            service.quicConfigEntity(context,logger)
        }
        if (quicConfigEntity != null) {
            // Enable acts as a master switch: with enable 0, is_close_0rtt is ignored even if it
            // is 1.
            if (quicConfigEntity.enable == 0) return false
            return quicConfigEntity.is_close_0rtt == 1
        }
        return false
    }
    fun isClosedQuic(context: Context?, logger: i): Boolean {
        if (context == null) return false
        val service = HeyCenter.getService(QuicConfigLogic::class.java)
        val quicConfigEntity = if (service == null) {
            null
        } else {
            service.quicConfigEntity(context, logger)
        }
        if (quicConfigEntity != null) {
            if (quicConfigEntity.enable == 0) return false
            return quicConfigEntity.is_closed_quic == 1
        }
        return false
    }

    fun isClosedReuse(context: Context?, logger: i): Boolean {
        if (context == null) return false
        val service = HeyCenter.getService(QuicConfigLogic::class.java)
        val quicConfigEntity = if (service == null) {
            null
        } else {
            service.quicConfigEntity(context, logger)
        }
        if (quicConfigEntity != null) {
            if (quicConfigEntity.enable == 0) return false
            return quicConfigEntity.is_closed_reuse == 1
        }
        return false
    }

    fun getMaxConcurrentStreams(heyCenter: HeyCenter?): Int {
        // With a null HeyCenter there is no context or logger to load the entity with, so the
        // default is returned.
        heyCenter?:return MAX_STREAMS_DEFAULT
        val service = HeyCenter.getService(QuicConfigLogic::class.java)
        val quicConfigEntity = if (service == null) {
            null
        } else {
            service.quicConfigEntity(heyCenter.context, heyCenter.logger)
        }
        quicConfigEntity?.let {
            return when {
                it.enable == 0 -> MAX_STREAMS_DEFAULT
                // Because the range is 1..1, only a configured value of 1 passes. For example, 4
                // falls to else and gives 1, and 0 or a negative value also gives 1.
                it.max_concurrent_streams in 1..MAX_STREAMS_DEFAULT -> it.max_concurrent_streams
                else -> MAX_STREAMS_DEFAULT
            }
        }
        return MAX_STREAMS_DEFAULT
    }

    const val quicConfig = "QuicConfig"

}
