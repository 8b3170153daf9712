/*
 * Collects the results and delays of one call's phases in one map, reports a copy under hubble
 * when the call succeeds or fails, then clears its state for the next call. start stores a phase's
 * start time, and end turns it into a Delay entry and a suc or fail entry. The ip entry comes from
 * the connect address and is overwritten by the acquired connection's.
 */
package com.heytap.nearx.okhttp.extension.hubble

import com.heytap.nearx.okhttp3.Call
import com.heytap.nearx.okhttp3.Connection
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Times the dns, connect and header phases of one call for the hubble (weak network) report,
 * which goes to the statistics helper under "hubble" when the call ends or fails.
 */
class HubbleCallBinder(private val statHelper: HttpStatHelper) {

    private val starts = HashMap<String, Long>()
    private val record = LinkedHashMap<String, String>()

    @Synchronized
    private fun start(phase: String) {
        starts[phase] = System.currentTimeMillis()
    }

    @Synchronized
    private fun end(phase: String, ok: Boolean) {
        // The delay is written only when the phase was started; e.g. dns started at t and ended at
        // t+40 gives dnsDelay 40 and dns suc.
        starts.remove(phase)?.let { record[phase + "Delay"] = (System.currentTimeMillis() - it).toString() }
        record[phase] = if (ok) "suc" else "fail"
    }

    @Synchronized
    private fun finish(ok: Boolean) {
        end("call", ok)
        // Copied because record is cleared right after.
        statHelper.report("hubble", LinkedHashMap(record))
        record.clear()
        starts.clear()
    }

    fun onCallStart() = start("call")
    fun onCallSuc() = finish(true)
    fun onCallFailed(call: Call, ioe: Exception) = finish(false)
    fun onDnsStart(call: Call) = start("dns")
    /**
     * An empty address list marks dns as fail.
     */
    fun onDnsEnd(list: List<InetAddress>) = end("dns", list.isNotEmpty())
    fun onConnectStart(call: Call, address: InetSocketAddress) = synchronized(this) {
        record["ip"] = address.address?.hostAddress ?: address.hostString
        start("connect")
    }
    fun onConnectSuc() = end("connect", true)
    fun onConnectFail() = end("connect", false)
    fun connectionAcquired(call: Call, connection: Connection) = synchronized(this) {
        record["ip"] = connection.route().socketAddress().address?.hostAddress ?: ""
    }
    fun onHeaderStart() = start("header")
    fun onHeaderSuc() = end("header", true)
}
