/*
 * Wraps a ResponseBody so that downloaded bytes pass through a forwarding source built lazily and
 * cached. While SpeedManager reports download limiting, each read is capped and bracketed by
 * beforeRead and afterRead using the detector's download speed. Every read that returns data is
 * also reported to the detector when it asks for flow recording. Type is passed through unchanged.
 */
package com.heytap.nearx.okhttp.extension.speed

import com.heytap.common.g.e
import com.heytap.nearx.okhttp3.MediaType
import com.heytap.nearx.okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

internal class SpeedLimitResponseBody(
    private val responseBody: ResponseBody,
    private val speedDetector: SpeedDetector,
    private val speedManager: SpeedManager
) : ResponseBody() {

    override fun contentLength(): Long {
        return e.a(responseBody.contentLength())
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    /**
     * Stays null until the first source() call, then holds the single wrapped source.
     */
    private var source: BufferedSource ?= null

    override fun source(): BufferedSource {
        // Wrapping only once matters: a second buffered wrapper over the same underlying source
        // would leave bytes stranded in the first buffer.
        if (source == null) {
            source = wrapSource(responseBody.source())
        }
        return source!!
    }

    private fun wrapSource(source: Source): BufferedSource {
        return Okio.buffer(object : ForwardingSource(source) {
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytes: Long
                if (speedManager.isDownFlowLimit()) {
                    speedManager.beforeRead()
                    // 限速时每次最多读取 8192 字节
                    bytes = super.read(sink, 8192L)
                    // -1 marks end of stream; skipping afterRead keeps a negative count out of the
                    // manager.
                    if (bytes != -1L) {
                        speedManager.afterRead(speedDetector.getDownSpeed(), bytes)
                    }
                } else {
                    bytes = super.read(sink, byteCount)
                }
                // 下行流量记录
                if (bytes != -1L && speedDetector.shouldRecordFlow()) {
                    speedDetector.recordDownFlow(bytes)
                }
                return bytes
            }
        })
    }


}
