/*
 * Wraps a RequestBody so that every chunk it uploads passes through a forwarding sink. When
 * SpeedManager reports that upload limiting is on, each write is bracketed by beforeWrite and
 * afterWritten using the detector's current upload speed. Written byte counts are reported to the
 * detector whenever it asks for flow recording. Length and type are passed through unchanged.
 */
package com.heytap.nearx.okhttp.extension.speed

import com.heytap.nearx.okhttp3.MediaType
import com.heytap.nearx.okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.Sink

/**
 * 上行限速策略
 */
internal class SpeedLimitRequestBody(
    private val requestBody: RequestBody,
    private val speedDetector: SpeedDetector,
    private val speedManager: SpeedManager
) : RequestBody() {

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        // The inner body writes into a local buffer, and okio moves that data into the wrapper's
        // write in chunks.
        val bufferedSink = Okio.buffer(wrap(sink))
        requestBody.writeTo(bufferedSink)
        // Without this flush, bytes still held in the local buffer would never reach the real sink
        // or be counted.
        bufferedSink.flush()
    }

    private fun wrap(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                // Checked on every write, so turning limiting on or off mid-upload affects the
                // next chunk.
                if (speedManager.isUpFlowLimit()) {
                    speedManager.beforeWrite()
                    super.write(source, byteCount)
                    speedManager.afterWritten(speedDetector.getUpSpeed(), byteCount)
                } else {
                    super.write(source, byteCount)
                }
                // 上行流量记录
                if (speedDetector.shouldRecordFlow()) {
                    speedDetector.recordUpFlow(byteCount)
                }
            }
        }
    }
}
