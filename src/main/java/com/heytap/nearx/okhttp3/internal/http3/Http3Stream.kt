/*
 * Exposes one QUIC stream handle as okhttp-style pieces: takeHeaders reads the response headers,
 * source() streams the response body and sink() carries the request body, all through QuicHelper
 * calls on the same handle with the timeouts given at construction. The source and sink are
 * created once, so repeated calls return the same objects and share their buffers and closed
 * flags. QUIC failures are turned into okhttp's own exceptions: shutdown becomes
 * ConnectionShutdownException, a reset becomes StreamResetException, and timeout, protocol or
 * socket errors become QuicTimeoutRetryException.
 */
package com.heytap.nearx.okhttp3.internal.http3

import com.heytap.nearx.net.quic.QuicConnectionShutdownException
import com.heytap.nearx.net.quic.QuicHelper
import com.heytap.nearx.net.quic.QuicProtocolException
import com.heytap.nearx.net.quic.QuicSocketException
import com.heytap.nearx.net.quic.QuicSocketTimeoutException
import com.heytap.nearx.net.quic.QuicStreamResetException
import com.heytap.nearx.net.quic.RustObject
import com.heytap.nearx.okhttp3.internal.http2.ConnectionShutdownException
import com.heytap.nearx.okhttp3.internal.http2.ErrorCode
import com.heytap.nearx.okhttp3.internal.http2.StreamResetException

import java.io.IOException
import java.nio.ByteBuffer

import okio.AsyncTimeout
import okio.Buffer
import okio.Sink
import okio.Source
import okio.Timeout

/**
 * A logical bidirectional stream.
 */
class Http3Stream(
    private val connection: Http3Connection,
    @RustObject private val stream: Long,
    private val outFinished: Boolean,
    private val readTimeoutMillis: Int,
    private val writeTimeoutMillis: Int
) {
    private val source: FramingSource = FramingSource()
    private val sink: FramingSink = FramingSink()

    /**
     * Returned by timeout() of the source and sink; the waits themselves are bounded by
     * readTimeoutMillis and writeTimeoutMillis, which are passed into each QuicHelper call.
     */
    private val readTimeout: StreamTimeout = StreamTimeout()
    private val writeTimeout: StreamTimeout = StreamTimeout()
    fun cancel() {
        QuicHelper.rstStream(stream, 256L)
    }


    fun sink(): Sink {
        return sink
    }

    fun source(): Source {
        return source
    }

    /**
     * Blocks up to readTimeoutMillis for the response headers; a reset here is reported as
     * REFUSED_STREAM, whereas body reads and writes report a reset as CANCEL.
     */
    fun takeHeaders(): Map<String, String> {
        return try {
            QuicHelper.readResponseHeaders(stream, readTimeoutMillis)
        } catch (e: QuicConnectionShutdownException) {
            throw ConnectionShutdownException().apply { initCause(e) }
        } catch (e: QuicStreamResetException) {
            throw StreamResetException(ErrorCode.REFUSED_STREAM)
        } catch (e: QuicSocketTimeoutException) {
            throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply { initCause(e) }
        } catch (e: QuicProtocolException) {
            throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply { initCause(e) }
        } catch (e: QuicSocketException) {
            throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply { initCause(e) }
        }
    }

    /**
     * The response body of a remote peer's response to this stream.
     */
    private inner class FramingSource : Source {
        /**
         * Direct buffer handed to QuicHelper; its 262144-byte capacity caps how much one
         * readResponseBody call may return.
         */
        private val readBuffer: ByteBuffer = ByteBuffer.allocateDirect(262144)

        private var  closed: Boolean = false

        /** True once the end of the response body has been reached. */
        var finished: Boolean = false

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            if(closed) throw IOException("stream closed")
            if(finished) return -1L
            var totalRead = 0L
            while (totalRead < byteCount) {

                readBuffer.clear()
                // Caps each read at what is still wanted: for byteCount 300000 the first limit is
                // 262144 and the second 37856.
                readBuffer.limit(minOf(byteCount - totalRead, readBuffer.capacity().toLong()).toInt())
                try {
                    val read = QuicHelper.readResponseBody(stream, readBuffer, readTimeoutMillis)
                    if (read == -1) {
                        // End of the response body; later reads return -1.
                        finished = true
                        break
                    }
                    totalRead += read
                    // Sets the position back to 0 and the limit to the bytes received, so only
                    // those bytes are copied into sink.
                    readBuffer.limit(read).rewind()
                    sink.write(readBuffer)
                } catch (e: QuicConnectionShutdownException) {
                    throw ConnectionShutdownException().apply { initCause(e) }
                } catch (e: QuicStreamResetException) {
                    throw StreamResetException(ErrorCode.CANCEL)
                } catch (e: QuicSocketTimeoutException) {
                    throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply { initCause(e) }
                } catch (e: QuicProtocolException) {
                    throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply { initCause(e) }
                } catch (e: QuicSocketException) {
                    throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply { initCause(e) }
                }
            }
            // If the end arrives after some bytes in this call, those bytes are returned now and
            // the next call gets -1 from the finished check.
            return if (finished && totalRead == 0L) -1L else totalRead
        }

        override fun timeout(): Timeout {
            return readTimeout
        }

        @Throws(IOException::class)
        override fun close() {
            // Only marks this Source closed so later reads throw; nothing is sent on the stream.
            closed = true
            readBuffer.clear()
        }
    }

    /**
     * The request body of this request to a remote peer.
     */
    private inner class FramingSink : Sink {
        /**
         * Holds at most 8192 bytes, so larger writes go out in chunks: 20000 bytes are sent as
         * 8192, 8192 and 3616.
         */
        private val writeBuffer: ByteBuffer = ByteBuffer.allocateDirect(8192)
        private var closed: Boolean = false

        /**
         * When the stream was opened with outFinished set, write, flush and close all return at
         * once without sending.
         */
        var finished = outFinished

        init {
            // Leaves position and limit at 0, so a flush before any write sends an empty chunk
            // rather than stale bytes.
            writeBuffer.rewind().flip()
        }
        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            if (finished) return
            var remaining = byteCount
            while (remaining > 0) {
                writeBuffer.clear()
                val read = source.read(writeBuffer)
                // flip sets the limit to the bytes just read and the position to 0; emit sends
                // exactly limit() bytes.
                writeBuffer.flip().rewind()
                // Stops once the source buffer yields nothing, even if byteCount is not used up.
                if (read <= 0) break
                remaining -= read
                emit()
            }
        }

        @Throws(IOException::class)
        override fun flush() {
            if (finished) return
            emit()
        }

        override fun timeout(): Timeout {
            return writeTimeout
        }

        @Throws(IOException::class)
        private fun emit() {
            if(closed) throw IOException("stream closed")

            try {
                QuicHelper.sendRequestBody(stream, writeBuffer, writeBuffer.limit(), false, writeTimeoutMillis)
            } catch (e: QuicConnectionShutdownException) {
                throw ConnectionShutdownException().apply { initCause(e) }
            } catch (e: QuicStreamResetException) {
                throw StreamResetException(ErrorCode.CANCEL)
            } catch (e: QuicSocketTimeoutException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply { initCause(e) }
            } catch (e: QuicProtocolException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply { initCause(e) }
            } catch (e: QuicSocketException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply { initCause(e) }
            }

            // Empties the buffer again so a later flush cannot resend the bytes just sent.
            writeBuffer.rewind().flip()
        }

        @Throws(IOException::class)
        override fun close() {
            // Repeat calls return early, so the final marker is sent at most once.
            if(finished || closed) return
            closed = true
            // Forces the limit to 0 so the final write carries no data bytes.
            writeBuffer.rewind().flip()
            try {
                // An empty final write marks the end of the request body.
                QuicHelper.sendRequestBody(stream, writeBuffer, writeBuffer.limit(), true, writeTimeoutMillis)
            } catch (e: QuicConnectionShutdownException) {
                throw ConnectionShutdownException().apply { initCause(e) }
            } catch (e: QuicStreamResetException) {
                throw StreamResetException(ErrorCode.CANCEL)
            } catch (e: QuicSocketTimeoutException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply { initCause(e) }
            } catch (e: QuicProtocolException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply { initCause(e) }
            } catch (e: QuicSocketException) {
                throw QuicTimeoutRetryException(ErrorCode.QUIC_TIMEOUT).apply { initCause(e) }
            }
        }
    }

    /**
     * Serves only as the object returned by timeout(); a timeout is reported as an IOException
     * wrapping the cause.
     */
    private inner class StreamTimeout : AsyncTimeout() {
        override fun newTimeoutException(cause: IOException?): IOException {
            return IOException(cause)
        }

        override fun timedOut() {
        }
    }


}
