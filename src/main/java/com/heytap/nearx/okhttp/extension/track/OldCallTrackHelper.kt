/*
 * Measures how long each phase of one call takes: start notes a phase's start time, and end stores
 * the elapsed milliseconds under the phase name, but only if that phase was started. callEnd and
 * callFailed close the call phase, add the result (success or the exception's text), report a copy
 * under call_old, then clear both maps. Events that this report does not use are no-ops.
 */
package com.heytap.nearx.okhttp.extension.track

import com.heytap.nearx.okhttp3.Call
import com.heytap.nearx.okhttp3.Connection
import com.heytap.nearx.okhttp3.Handshake
import com.heytap.nearx.okhttp3.Protocol
import com.heytap.nearx.okhttp3.Request
import com.heytap.nearx.okhttp3.Response
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * The older call statistics: the time (ms) of each phase of one call (dns, connect, tls,
 * request, response) and its outcome, handed to the statistics helper under "call_old".
 */
class OldCallTrackHelper(private val statHelper: HttpStatHelper) {

    private val starts = HashMap<String, Long>()
    private val record = LinkedHashMap<String, String>()

    @Synchronized
    private fun start(phase: String) {
        starts[phase] = System.currentTimeMillis()
    }

    @Synchronized
    private fun end(phase: String) {
        // E.g. connect started at 100 and ended at 350 gives connect 250; a second end without a
        // new start adds nothing.
        starts.remove(phase)?.let { record[phase] = (System.currentTimeMillis() - it).toString() }
    }

    @Synchronized
    private fun finish(result: String) {
        end("call")
        record["result"] = result
        statHelper.report("call_old", LinkedHashMap(record))
        record.clear()
        starts.clear()
    }

    fun callStart(call: Call) = start("call")
    fun callEnd(call: Call) = finish("success")
    fun callFailed(call: Call, ioe: Exception) = finish(ioe.toString())
    fun dnsStart(call: Call, domainName: String) = start("dns")
    fun dnsEnd(call: Call, domainName: String, list: List<InetAddress>) = end("dns")
    fun connectStart(call: Call, address: InetSocketAddress, proxy: Proxy) = start("connect")
    fun connectEnd(call: Call, address: InetSocketAddress, proxy: Proxy, protocol: Protocol?) = end("connect")
    /**
     * A failed connect still records its duration; the failure shows only through the call's
     * result.
     */
    fun connectFailed(call: Call, address: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: Exception) = end("connect")
    fun secureConnectStart(call: Call) = start("tls")
    fun secureConnectEnd(call: Call, handshake: Handshake?) = end("tls")
    fun connectionAcquired(call: Call, connection: Connection) = synchronized(this) {
        record["address"] = connection.route().socketAddress().toString()
    }
    /**
     * newSteam and requestHeadersStart both start request, so the later call resets the start time
     * and request runs from there to responseHeadersStart.
     */
    fun newSteam(call: Call) = start("request")
    fun requestHeadersStart(call: Call) = start("request")
    fun requestHeadersEnd(call: Call, request: Request) = Unit
    fun requestBodyStart(call: Call) = Unit
    fun requestBodyEnd(call: Call, byteCount: Long) = Unit
    /**
     * Closes request and opens response in one step; response then ends at responseBodyEnd.
     */
    fun responseHeadersStart(call: Call) { end("request"); start("response") }
    fun responseHeadersEnd(call: Call, response: Response) = synchronized(this) { record["code"] = response.code.toString() }
    fun responseBodyStart(call: Call) = Unit
    fun responseBodyEnd(call: Call, byteCount: Long) = end("response")
}
