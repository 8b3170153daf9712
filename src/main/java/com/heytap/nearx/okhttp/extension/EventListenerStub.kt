/*
 * Wraps an optional EventListener and fans each call event out to it, to an optional dispatcher
 * `h`, and to up to four trackers built from the HttpStatHelper. Each override first calls super,
 * then the wrapped listener, then `dispatcher.a` tagged with a `d_2` constant, then the trackers
 * in a fixed order. Methods such as the race, log and streamFailed hooks are not EventListener
 * overrides, so code holding this type must call them directly. The instance also keeps per-route
 * retry counts, written by tryRequest and read by retryCount.
 */
package com.heytap.nearx.okhttp.extension

import com.heytap.common.c.f
import com.heytap.common.c.h
import com.heytap.common.d_2
import com.heytap.common.g.e
import com.heytap.nearx.okhttp.extension.hubble.HubbleCallBinder
import com.heytap.nearx.okhttp.extension.hubble.weaknet.WeakNetDetectManager
import com.heytap.nearx.okhttp.extension.track.CallTrackHelper
import com.heytap.nearx.okhttp.extension.track.OldCallTrackHelper
import com.heytap.nearx.okhttp.extension.util.RequestExtFunc
import com.heytap.nearx.okhttp.extension.weaknetdetect.WeakNetDetect
import com.heytap.nearx.okhttp.extension.weaknetdetect.WeakNetSendUtil
import com.heytap.nearx.okhttp3.Call
import com.heytap.nearx.okhttp3.Connection
import com.heytap.nearx.okhttp3.EventListener
import com.heytap.nearx.okhttp3.Handshake
import com.heytap.nearx.okhttp3.Protocol
import com.heytap.nearx.okhttp3.Request
import com.heytap.nearx.okhttp3.Response
import com.heytap.nearx.okhttp3.Route
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.nearx.taphttp.statitics.bean.ExtraTime
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * The wrapped listener, stat helper and dispatcher may each be null; every forward uses a safe
 * call, so a null one is skipped.
 */
class EventListenerStub(
    private val eventListener: EventListener?,
    val statHelper: HttpStatHelper?,
    private val dispatcher: h?
) : EventListener() {

    /**
     * Holds the first Route instance seen for each equal route. Retry counts are stored on those
     * instances, so a later equal but distinct Route object is counted on the stored one.
     */
    private var triedRoutes = LinkedHashSet<Route>()
    /**
     * Without a statHelper, neither track helper is created, and every tracking call below does
     * nothing.
     */
    private val trackHelper = statHelper?.let { CallTrackHelper(it) }
    private val oldTrackHelper = statHelper?.let { OldCallTrackHelper(it) }
    private val hubbleCallBinder =
        statHelper?.let {
            // Creates the binder only if a WeakNetDetectManager instance exists and reports hubble
            // as open. A null manager makes the elvis yield false, so the binder stays null.
            WeakNetDetectManager.getInstance(it.logger).takeIf { it?.isHubbleOpen() ?: false }
                ?.let { HubbleCallBinder(statHelper) }
        }
    private val weakNetDetect =
        statHelper?.let { statHelper ->
            if (WeakNetSendUtil.isSupportDetect()) {
                // Weak-network detection needs both a statHelper and
                // WeakNetSendUtil.isSupportDetect() returning true.
                WeakNetDetect(statHelper)
            } else {
                null
            }
        }

    private var extraTime = ExtraTime()
    private var dnsTime: Long = 0
    private var tlsTime: Long = 0
    private var connectTime: Long = 0
    private var requestTime: Long = 0
    private var responseHeaderTime: Long = 0

    /**
     * Builds a new ToICall wrapper on each event rather than caching one per call.
     */
    private fun toICall(call: Call): f {
        return ToICall(call)
    }

    /**
     * Success and failure are the only call events that also reach weakNetDetect; callStart does
     * not notify it.
     */
    override fun callEnd(call: Call) {
        super.callEnd(call)
        eventListener?.callEnd(call)
        dispatcher?.a(d_2.CALL_END, toICall(call))
        trackHelper?.callEnd(call)
        hubbleCallBinder?.onCallSuc()
        oldTrackHelper?.callEnd(call)
        weakNetDetect?.callEnd(call)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        eventListener?.callFailed(call, ioe)
        dispatcher?.a(d_2.CALL_FAILED, toICall(call), ioe)
        trackHelper?.callFailed(call, ioe)
        // Only the hubble binder receives the exception on failure; on success it gets onCallSuc
        // with no arguments.
        hubbleCallBinder?.onCallFailed(call, ioe)
        oldTrackHelper?.callFailed(call, ioe)
        weakNetDetect?.callFailed(call, ioe)
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        eventListener?.callStart(call)
        dispatcher?.a(d_2.CALL_START, toICall(call))
        trackHelper?.callStart(call)
        hubbleCallBinder?.onCallStart()
        oldTrackHelper?.callStart(call)
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        eventListener?.connectEnd(call, inetSocketAddress, proxy, protocol)
        // Despite its name, this holds the whole request URL as text, not only the host.
        val host = call.request().url.toString()
        // A null protocol is replaced with a plain Any(), so the dispatcher always gets a non-null
        // argument in that position.
        dispatcher?.a(
            d_2.CONNECTION_END,
            toICall(call),
            inetSocketAddress,
            proxy,
            protocol ?: Any(),
            host
        )
        trackHelper?.connectEnd(call, inetSocketAddress, proxy, protocol)
        hubbleCallBinder?.onConnectSuc()
        oldTrackHelper?.connectEnd(call, inetSocketAddress, proxy, protocol)
        weakNetDetect?.connectEnd(call, protocol)
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        eventListener?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        // Unlike the trackers, the dispatcher does not receive the protocol on connect failure.
        dispatcher?.a(
            d_2.CONNECTION_FAILED,
            toICall(call),
            inetSocketAddress,
            proxy,
            ioe
        )
        trackHelper?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        hubbleCallBinder?.onConnectFail()
        oldTrackHelper?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        weakNetDetect?.connectFailed(call, ioe, protocol)
    }

    /** socket连接结束 */
    override fun connectSocketEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        // Socket-level completion goes to the trackHelper and weakNetDetect only; the dispatcher
        // and hubble binder are not told.
        super.connectSocketEnd(call, inetSocketAddress, proxy)
        eventListener?.connectSocketEnd(call, inetSocketAddress, proxy)
        trackHelper?.connectSocketEnd(call, inetSocketAddress, proxy)
        weakNetDetect?.connectSocketEnd(call)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        eventListener?.connectStart(call, inetSocketAddress, proxy)
        dispatcher?.a(
            d_2.CONNECTION_START,
            toICall(call),
            inetSocketAddress,
            proxy
        )
        trackHelper?.connectStart(call, inetSocketAddress, proxy)
        hubbleCallBinder?.onConnectStart(call, inetSocketAddress)
        oldTrackHelper?.connectStart(call, inetSocketAddress, proxy)
        weakNetDetect?.connectStart(call, inetSocketAddress)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        eventListener?.connectionAcquired(call, connection)
        // The dispatcher gets the route's socket address, or an empty string if it is null, rather
        // than the Connection object.
        dispatcher?.a(
            d_2.CONNECTION_ACQUIRED,
            toICall(call),
            connection.route().socketAddress() ?: ""
        )
        trackHelper?.connectionAcquired(call, connection)
        hubbleCallBinder?.connectionAcquired(call, connection)
        oldTrackHelper?.connectionAcquired(call, connection)
        weakNetDetect?.connectionAcquired(call, connection)
    }

    /**
     * Release reaches only the dispatcher and trackHelper among the internal consumers.
     */
    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        eventListener?.connectionReleased(call, connection)
        dispatcher?.a(d_2.CONNECTION_RELEASED, toICall(call), connection)
        trackHelper?.connectionReleased(call, connection)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        eventListener?.dnsEnd(call, domainName, inetAddressList)
        dispatcher?.a(
            d_2.DNS_END,
            toICall(call),
            domainName,
            inetAddressList
        )
        trackHelper?.dnsEnd(call, domainName, inetAddressList)
        hubbleCallBinder?.onDnsEnd(inetAddressList)
        oldTrackHelper?.dnsEnd(call, domainName, inetAddressList)
        weakNetDetect?.dnsEnd(call, inetAddressList)
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        eventListener?.dnsStart(call, domainName)
        dispatcher?.a(d_2.DNS_START, toICall(call), domainName)
        trackHelper?.dnsStart(call, domainName)
        hubbleCallBinder?.onDnsStart(call)
        oldTrackHelper?.dnsStart(call, domainName)
    }

    /**
     * The three log overloads only forward to trackHelper. They do nothing when there is no
     * statHelper.
     */
    fun log(
        connectTimeout: Int,
        retryCount: Int,
        route: Route?
    ) {
        trackHelper?.log(connectTimeout, retryCount, route)
    }

    fun log(
        protocol: String,
        readTimeout: Int,
        writeTimeout: Int,
        retryCount: Int,
        route: Route?
    ) {
        trackHelper?.log(
            protocol,
            readTimeout,
            writeTimeout,
            retryCount,
            route
        )
    }

    fun log(
        protocol: String,
        connectTimeout: Int,
        retryCount: Int,
        route: Route?
    ) {
        trackHelper?.log(
            protocol,
            connectTimeout,
            retryCount,
            route
        )
    }

    /**
     * The new-stream event skips the dispatcher and the hubble binder.
     */
    override fun newSteam(call: Call) {
        super.newSteam(call)
        eventListener?.newSteam(call)
        trackHelper?.newSteam(call)
        oldTrackHelper?.newSteam(call)
        weakNetDetect?.newSteam(call)
    }

    /**
     * The race hooks are not part of EventListener, so the wrapped listener and the dispatcher
     * never see them.
     */
    fun raceQuicResult(call: Call, success: Boolean, e: Throwable?) {
        trackHelper?.raceQuicResult(call, success, e)
    }

    fun raceQuicStart(call: Call, connectTimeout: Int) {
        trackHelper?.raceQuicStart(call, connectTimeout)
    }

    fun raceStart(call: Call) {
        trackHelper?.raceStart(call)
    }

    /**
     * tcpConnTime goes only to weakNetDetect. The trackHelper gets the protocol instead.
     */
    fun raceTcpResult(
        call: Call,
        success: Boolean,
        e: Throwable?,
        protocol: Protocol?,
        tcpConnTime: Long
    ) {
        trackHelper?.raceTcpResult(call, success, e, protocol)
        weakNetDetect?.raceTcpResult(call, success, tcpConnTime)
    }

    fun raceTcpStart(call: Call) {
        trackHelper?.raceTcpStart(call)
    }

    /**
     * The byte count goes to the listener, the dispatcher and both track helpers unchanged.
     */
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        eventListener?.requestBodyEnd(call, byteCount)
        dispatcher?.a(d_2.REQUEST_BODY_END, toICall(call), byteCount)
        trackHelper?.requestBodyEnd(call, byteCount)
        oldTrackHelper?.requestBodyEnd(call, byteCount)
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        eventListener?.requestBodyStart(call)
        dispatcher?.a(d_2.REQUEST_BODY_START, toICall(call))
        trackHelper?.requestBodyStart(call)
        oldTrackHelper?.requestBodyStart(call)
    }

    /**
     * Request and response completion flags reach only the wrapped listener and trackHelper;
     * nothing goes to the dispatcher.
     */
    override fun requestEnd(call: Call, isSuccess: Boolean) {
        super.requestEnd(call, isSuccess)
        eventListener?.requestEnd(call, isSuccess)
        trackHelper?.requestEnd(call, isSuccess)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        eventListener?.requestHeadersEnd(call, request)
        dispatcher?.a(d_2.REQUEST_HEADER_END, toICall(call), request)
        trackHelper?.requestHeadersEnd(call, request)
        oldTrackHelper?.requestHeadersEnd(call, request)
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        eventListener?.requestHeadersStart(call)
        dispatcher?.a(d_2.REQUEST_HEADER_START, toICall(call))
        trackHelper?.requestHeadersStart(call)
        hubbleCallBinder?.onHeaderStart()
        oldTrackHelper?.requestHeadersStart(call)
    }

    // Intentionally empty: the overload that also receives the connection does the forwarding.
    override fun responseBodyEnd(call: Call, byteCount: Long) {
    }

    /**
     * Both listener overloads are called here, so a wrapped listener that overrides either form is
     * notified once. The old track helper gets no connection.
     */
    override fun responseBodyEnd(call: Call, byteCount: Long, connection: Connection) {
        super.responseBodyEnd(call, byteCount, connection)
        eventListener?.responseBodyEnd(call, byteCount)
        eventListener?.responseBodyEnd(call, byteCount, connection)
        dispatcher?.a(d_2.RESPONSE_BODY_END, toICall(call), byteCount)
        trackHelper?.responseBodyEnd(call, byteCount, connection)
        oldTrackHelper?.responseBodyEnd(call, byteCount)
        weakNetDetect?.responseBodyEnd(call, connection)
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        eventListener?.responseBodyStart(call)
        dispatcher?.a(d_2.RESPONSE_BODY_START, toICall(call))
        trackHelper?.responseBodyStart(call)
        oldTrackHelper?.responseBodyStart(call)
    }

    override fun responseEnd(call: Call, isSuccess: Boolean, response: Response?) {
        super.responseEnd(call, isSuccess, response)
        eventListener?.responseEnd(call, isSuccess, response)
        trackHelper?.responseEnd(call, isSuccess, response)
    }

    /**
     * As with the body end, the wrapped listener gets both the two- and three-argument forms.
     */
    override fun responseHeadersEnd(call: Call, response: Response, connection: Connection) {
        super.responseHeadersEnd(call, response, connection)
        eventListener?.responseHeadersEnd(call, response)
        eventListener?.responseHeadersEnd(call, response, connection)
        dispatcher?.a(d_2.RESPONSE_HEADER_END, toICall(call), response)
        // Stores the response code on the request via RequestExtFunc before any tracker runs.
        // Trackers called after this point can read it from the request.
        RequestExtFunc.setLastResponseCode(call.request(), e.a(response.code))
        trackHelper?.responseHeadersEnd(call, response, connection)
        oldTrackHelper?.responseHeadersEnd(call, response)
        weakNetDetect?.responseHeadersEnd(call, connection)
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        eventListener?.responseHeadersStart(call)
        dispatcher?.a(d_2.RESPONSE_HEADER_START, toICall(call))
        trackHelper?.responseHeadersStart(call)
        hubbleCallBinder?.onHeaderSuc()
        oldTrackHelper?.responseHeadersStart(call)
    }

    /**
     * Returns the retry count kept for a route equal to the given one, or 0 if the route is null
     * or was never passed to tryRequest. The lookup scans the whole set and matches on hash code
     * and then equals. For example, with a counter starting at 0, two tryRequest calls with equal
     * routes make this return 2.
     */
    fun retryCount(route: Route?): Int {
        return route?.let { r ->
            val next = triedRoutes.filter { r.hashCode() == it.hashCode() && it.equals(r) }
            if (next.isEmpty()) {
                0
            } else {
                next[0].retryCount
            }
        } ?: 0
    }

    /**
     * Not an override: it adds tlsResume, which only the trackHelper receives. It still calls the
     * two-argument super and listener forms, so the base behavior runs.
     */
    fun secureConnectEnd(call: Call, handshake: Handshake?, tlsResume: Int?) {
        super.secureConnectEnd(call, handshake)
        eventListener?.secureConnectEnd(call, handshake)
        val url = call.request().url.toString()
        // A null handshake is replaced with Any() before dispatch; the URL is passed as the full
        // request URL string.
        dispatcher?.a(
            d_2.SECURE_CONNECT_END,
            toICall(call),
            handshake ?: Any(),
            url
        )
        trackHelper?.secureConnectEnd(call, handshake, tlsResume)
        oldTrackHelper?.secureConnectEnd(call, handshake)
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        eventListener?.secureConnectStart(call)
        dispatcher?.a(d_2.SECURE_CONNECT_START, toICall(call))
        trackHelper?.secureConnectStart(call)
        oldTrackHelper?.secureConnectStart(call)
    }

    /**
     * Stream failures go only to trackHelper, never to the wrapped listener or the dispatcher.
     */
    fun streamFailed(call: Call, e: Exception) {
        trackHelper?.streamFailed(call, e)
    }

    /**
     * Records one attempt on a route; a null route is ignored.
     */
    fun tryRequest(route: Route?) {
        route?.run {
            // Finds an already stored equal route. Its counter is the one that must grow, not the
            // counter on this new instance.
            val next = triedRoutes.filter { this.hashCode() == it.hashCode() && it.equals(this) }
            if (next.isNotEmpty()) {
                // An equal route was stored earlier, so its counter is incremented and the set is
                // left unchanged.
                next[0].retryCount++
            } else {
                // On the first attempt for this route, the counter is bumped on the given instance
                // before it is stored. Later lookups then read that instance's count.
                this.retryCount++
                triedRoutes.add(this)
            }
        }
    }
}
