/*
 * Builds one flat event log per call: mark stores each event's wall-clock time under its name and,
 * when given, its detail under the name plus .detail. callEnd and callFailed add their own mark,
 * report a copy of the map under call and clear it, so the same instance can serve a next call. An
 * event that repeats within a call overwrites its earlier time and detail, and LinkedHashMap keeps
 * the order in which each name was first set.
 */
package com.heytap.nearx.okhttp.extension.track

import com.heytap.nearx.okhttp3.Call
import com.heytap.nearx.okhttp3.Connection
import com.heytap.nearx.okhttp3.Handshake
import com.heytap.nearx.okhttp3.Protocol
import com.heytap.nearx.okhttp3.Request
import com.heytap.nearx.okhttp3.Response
import com.heytap.nearx.okhttp3.Route
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Records the events of one call, each with its time (ms) and details, and hands the record to
 * the statistics helper under "call" when the call ends or fails.
 */
class CallTrackHelper(private val statHelper: HttpStatHelper) {

    private val record = LinkedHashMap<String, String>()

    @Synchronized
    private fun mark(event: String, detail: Any? = null) {
        record[event] = System.currentTimeMillis().toString()
        // A null detail adds no entry, so e.g. secureConnectEnd with a null tlsResume records only
        // its time.
        detail?.let { record["$event.detail"] = it.toString() }
    }

    @Synchronized
    private fun finish() {
        // Copied so that clearing record leaves the reported map as it was.
        statHelper.report("call", LinkedHashMap(record))
        record.clear()
    }

    fun callStart(call: Call) = mark("callStart", call.request().url)
    fun callEnd(call: Call) { mark("callEnd"); finish() }
    fun callFailed(call: Call, ioe: Exception) { mark("callFailed", ioe); finish() }
    fun dnsStart(call: Call, domainName: String) = mark("dnsStart", domainName)
    /**
     * The detail is the list of resolved addresses, not the domain name.
     */
    fun dnsEnd(call: Call, domainName: String, list: List<InetAddress>) = mark("dnsEnd", list)
    fun connectStart(call: Call, address: InetSocketAddress, proxy: Proxy) = mark("connectStart", address)
    fun connectSocketEnd(call: Call, address: InetSocketAddress, proxy: Proxy) = mark("connectSocketEnd", address)
    /**
     * The detail is the protocol, so a null protocol records only the time.
     */
    fun connectEnd(call: Call, address: InetSocketAddress, proxy: Proxy, protocol: Protocol?) = mark("connectEnd", protocol)
    fun connectFailed(call: Call, address: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: Exception) =
        mark("connectFailed", ioe)
    fun secureConnectStart(call: Call) = mark("secureConnectStart")
    fun secureConnectEnd(call: Call, handshake: Handshake?, tlsResume: Int?) = mark("secureConnectEnd", tlsResume)
    /**
     * The detail is the socket address of the acquired connection's route.
     */
    fun connectionAcquired(call: Call, connection: Connection) = mark("connectionAcquired", connection.route().socketAddress())
    fun connectionReleased(call: Call, connection: Connection) = mark("connectionReleased")
    fun newSteam(call: Call) = mark("newStream")
    fun requestHeadersStart(call: Call) = mark("requestHeadersStart")
    fun requestHeadersEnd(call: Call, request: Request) = mark("requestHeadersEnd")
    fun requestBodyStart(call: Call) = mark("requestBodyStart")
    fun requestBodyEnd(call: Call, byteCount: Long) = mark("requestBodyEnd", byteCount)
    fun requestEnd(call: Call, isSuccess: Boolean) = mark("requestEnd", isSuccess)
    fun responseHeadersStart(call: Call) = mark("responseHeadersStart")
    fun responseHeadersEnd(call: Call, response: Response, connection: Connection) = mark("responseHeadersEnd", response.code)
    fun responseBodyStart(call: Call) = mark("responseBodyStart")
    fun responseBodyEnd(call: Call, byteCount: Long, connection: Connection) = mark("responseBodyEnd", byteCount)
    fun responseEnd(call: Call, isSuccess: Boolean, response: Response?) = mark("responseEnd", isSuccess)
    fun streamFailed(call: Call, e: Exception) = mark("streamFailed", e)
    fun raceStart(call: Call) = mark("raceStart")
    fun raceTcpStart(call: Call) = mark("raceTcpStart")
    /**
     * e ?: success stores the error's text when there is one, otherwise true or false.
     */
    fun raceTcpResult(call: Call, success: Boolean, e: Throwable?, protocol: Protocol?) = mark("raceTcpResult", e ?: success)
    fun raceQuicStart(call: Call, connectTimeout: Int) = mark("raceQuicStart", connectTimeout)
    fun raceQuicResult(call: Call, success: Boolean, e: Throwable?) = mark("raceQuicResult", e ?: success)

    /**
     * The first two overloads share the connectTimeout key, so the last one logged in a call wins;
     * e.g. log(10000, 2, null) stores 10000 retry 2 null.
     */
    fun log(connectTimeout: Int, retryCount: Int, route: Route?) =
        mark("connectTimeout", "$connectTimeout retry $retryCount ${route?.socketAddress()}")

    fun log(protocol: String, connectTimeout: Int, retryCount: Int, route: Route?) =
        mark("connectTimeout", "$protocol $connectTimeout retry $retryCount ${route?.socketAddress()}")

    /**
     * Read and write timeouts are joined by a slash, e.g. h2 10000/15000 retry 0 followed by the
     * route's address.
     */
    fun log(protocol: String, readTimeout: Int, writeTimeout: Int, retryCount: Int, route: Route?) =
        mark("ioTimeout", "$protocol $readTimeout/$writeTimeout retry $retryCount ${route?.socketAddress()}")
}
