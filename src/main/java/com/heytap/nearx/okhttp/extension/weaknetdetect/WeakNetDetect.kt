/*
 * Collects per-call timings and route details into one ordered map as network events arrive, then
 * hands a copy to WeakNetSendUtil when the call ends or fails. DNS and total times count from
 * construction, socket and connect times from the last connectStart, and header and body times
 * from the last newSteam. Every event locks the same instance, so events from different threads
 * never interleave their map writes.
 */
package com.heytap.nearx.okhttp.extension.weaknetdetect

import com.heytap.nearx.okhttp3.Call
import com.heytap.nearx.okhttp3.Connection
import com.heytap.nearx.okhttp3.Protocol
import java.net.InetAddress
import java.net.InetSocketAddress
import com.heytap.nearx.taphttp.statitics.HttpStatHelper

/**
 * Weak network detection for one call: the dns, socket connect, connect and response times (ms),
 * the address, protocol and outcome, sent through [WeakNetSendUtil] when the call ends or fails.
 */
class WeakNetDetect(private val statHelper: HttpStatHelper) {

    /**
     * Taken at construction, so dns and total include any time spent before the first event.
     */
    private val callStart = System.currentTimeMillis()
    private var streamStart = 0L
    private var connectStart = 0L
    /**
     * Insertion order is kept, so the report lists keys in the order they were first set; a
     * repeated event overwrites its value in place.
     */
    private val result = LinkedHashMap<String, String>()

    private fun since(start: Long) = (System.currentTimeMillis() - start).toString()

    @Synchronized
    private fun finish(outcome: String) {
        result["total"] = since(callStart)
        result["result"] = outcome
        // A copy is sent so that the clear below can't empty the map the reporter holds. After
        // clearing, a later event starts a fresh report that still measures from the same
        // callStart.
        WeakNetSendUtil.send(statHelper, LinkedHashMap(result))
        result.clear()
    }

    fun dnsEnd(call: Call, list: List<InetAddress>) = synchronized(this) {
        result["dns"] = since(callStart)
        result["dnsCount"] = list.size.toString()
    }
    fun connectStart(call: Call, address: InetSocketAddress) = synchronized(this) {
        connectStart = System.currentTimeMillis()
        // Falls back to the host string when the address is unresolved and has no InetAddress.
        result["ip"] = address.address?.hostAddress ?: address.hostString
    }
    fun connectSocketEnd(call: Call) = synchronized(this) { result["socket"] = since(connectStart) }
    fun connectEnd(call: Call, protocol: Protocol?) = synchronized(this) {
        result["connect"] = since(connectStart)
        result["protocol"] = protocol.toString()
    }
    fun connectFailed(call: Call, ioe: Exception, protocol: Protocol?) = synchronized(this) {
        result["connectError"] = ioe.toString()
    }
    fun raceTcpResult(call: Call, success: Boolean, tcpConnTime: Long) = synchronized(this) {
        result["raceTcp"] = if (success) tcpConnTime.toString() else "fail"
    }
    fun connectionAcquired(call: Call, connection: Connection) = synchronized(this) {
        // Overwrites the ip from connectStart with the route's address, so the ip is set even when
        // no connectStart came before.
        result["ip"] = connection.route().socketAddress().address?.hostAddress ?: ""
    }
    fun newSteam(call: Call) = synchronized(this) { streamStart = System.currentTimeMillis() }
    fun responseHeadersEnd(call: Call, connection: Connection) = synchronized(this) { result["header"] = since(streamStart) }
    fun responseBodyEnd(call: Call, connection: Connection) = synchronized(this) { result["body"] = since(streamStart) }
    fun callEnd(call: Call) = finish("success")
    fun callFailed(call: Call, ioe: Exception) = finish(ioe.toString())
}
