// Stand-in for the QUIC native library: streams held in memory; a test or run opens one with the response it serves.
package com.heytap.nearx.net.quic

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** Marks a value that is a handle of a native (Rust) object. */
annotation class RustObject

open class QuicSocketException(message: String) : IOException(message)
class QuicSocketTimeoutException(message: String) : QuicSocketException(message)
class QuicProtocolException(message: String) : IOException(message)
class QuicStreamResetException(message: String) : IOException(message)
class QuicConnectionShutdownException(message: String) : IOException(message)

object QuicHelper {
    private class Stream(val headers: Map<String, String>, val body: ByteArray) {
        var read = 0
        var reset = false
        var finished = false
        val sent = ByteArrayOutputStream()
    }

    private val ids = AtomicLong()
    private val streams = ConcurrentHashMap<Long, Stream>()

    /** Opens a stream whose peer answers with these headers and body. */
    fun openStream(headers: Map<String, String>, body: ByteArray): Long =
        ids.incrementAndGet().also { streams[it] = Stream(headers, body) }

    /** The request body sent on the stream so far, and whether it was finished. */
    fun sentBody(stream: Long): Pair<ByteArray, Boolean> = live(stream).let { it.sent.toByteArray() to it.finished }

    private fun live(stream: Long): Stream {
        val s = streams[stream] ?: throw QuicConnectionShutdownException("stream $stream is gone")
        if (s.reset) throw QuicStreamResetException("stream $stream was reset")
        return s
    }

    fun readResponseHeaders(stream: Long, timeoutMillis: Int): Map<String, String> = live(stream).headers

    /** Copies the next bytes of the body into buffer, up to its limit; -1 at the end. */
    fun readResponseBody(stream: Long, buffer: ByteBuffer, timeoutMillis: Int): Int {
        val s = live(stream)
        if (s.read == s.body.size) return -1
        val n = minOf(buffer.remaining(), s.body.size - s.read)
        buffer.put(s.body, s.read, n)
        s.read += n
        return n
    }

    fun sendRequestBody(stream: Long, buffer: ByteBuffer, length: Int, fin: Boolean, timeoutMillis: Int) {
        val s = live(stream)
        if (s.finished) throw QuicProtocolException("stream $stream is finished")
        for (i in 0 until length) s.sent.write(buffer.get(i).toInt())
        s.finished = fin
    }

    fun rstStream(stream: Long, errorCode: Long) {
        streams[stream]?.reset = true
    }

    fun destructStream(stream: Long) {
        streams.remove(stream)
    }

    fun isStreamOpen(stream: Long): Boolean = streams.containsKey(stream)
}
