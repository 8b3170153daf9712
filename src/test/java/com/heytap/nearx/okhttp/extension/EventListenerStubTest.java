/*
 * Robolectric tests of EventListenerStub, which wraps an EventListener and fans each call event
 * out to the wrapped listener, an event dispatcher and an HttpStatHelper. The first test drives a
 * full successful call, then a failure. It checks the order in which the wrapped listener saw
 * events, how many events reached the dispatcher and which report categories were produced. The
 * second test checks that tryRequest and retryCount count attempts per route.
 */
package com.heytap.nearx.okhttp.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.heytap.common.c.h;
import com.heytap.common.d_2;
import com.heytap.common.i;
import com.heytap.nearx.okhttp.extension.hubble.weaknet.WeakNetDetectManager;
import com.heytap.nearx.okhttp3.Call;
import com.heytap.nearx.okhttp3.Connection;
import com.heytap.nearx.okhttp3.EventListener;
import com.heytap.nearx.okhttp3.Handshake;
import com.heytap.nearx.okhttp3.Headers;
import com.heytap.nearx.okhttp3.Protocol;
import com.heytap.nearx.okhttp3.Request;
import com.heytap.nearx.okhttp3.Response;
import com.heytap.nearx.okhttp3.Route;
import com.heytap.nearx.taphttp.statitics.HttpStatHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventListenerStubTest {
    /**
     * Names of the wrapped listener's callbacks in the order they arrive.
     */
    private final List<String> seen = new ArrayList<>();

    /**
     * Each override appends its own name. The two- and three-argument overloads of
     * responseHeadersEnd and responseBodyEnd record different names, ending in 2 or 3, so the test
     * can tell which overload the stub forwarded to.
     */
    private final EventListener wrapped = new EventListener() {
        @Override public void callStart(Call c) { seen.add("callStart"); }
        @Override public void dnsStart(Call c, String d) { seen.add("dnsStart"); }
        @Override public void dnsEnd(Call c, String d, List<InetAddress> l) { seen.add("dnsEnd"); }
        @Override public void connectStart(Call c, InetSocketAddress a, Proxy p) { seen.add("connectStart"); }
        @Override public void connectSocketEnd(Call c, InetSocketAddress a, Proxy p) { seen.add("connectSocketEnd"); }
        @Override public void secureConnectStart(Call c) { seen.add("secureConnectStart"); }
        @Override public void secureConnectEnd(Call c, Handshake hs) { seen.add("secureConnectEnd"); }
        @Override public void connectEnd(Call c, InetSocketAddress a, Proxy p, Protocol pr) { seen.add("connectEnd"); }
        @Override public void connectionAcquired(Call c, Connection cn) { seen.add("connectionAcquired"); }
        @Override public void newSteam(Call c) { seen.add("newSteam"); }
        @Override public void requestHeadersStart(Call c) { seen.add("requestHeadersStart"); }
        @Override public void requestHeadersEnd(Call c, Request r) { seen.add("requestHeadersEnd"); }
        @Override public void requestBodyStart(Call c) { seen.add("requestBodyStart"); }
        @Override public void requestBodyEnd(Call c, long n) { seen.add("requestBodyEnd"); }
        @Override public void requestEnd(Call c, boolean ok) { seen.add("requestEnd"); }
        @Override public void responseHeadersStart(Call c) { seen.add("responseHeadersStart"); }
        @Override public void responseHeadersEnd(Call c, Response r) { seen.add("responseHeadersEnd2"); }
        @Override public void responseHeadersEnd(Call c, Response r, Connection cn) { seen.add("responseHeadersEnd3"); }
        @Override public void responseBodyStart(Call c) { seen.add("responseBodyStart"); }
        @Override public void responseBodyEnd(Call c, long n) { seen.add("responseBodyEnd2"); }
        @Override public void responseBodyEnd(Call c, long n, Connection cn) { seen.add("responseBodyEnd3"); }
        @Override public void responseEnd(Call c, boolean ok, Response r) { seen.add("responseEnd"); }
        @Override public void connectionReleased(Call c, Connection cn) { seen.add("connectionReleased"); }
        @Override public void callEnd(Call c) { seen.add("callEnd"); }
        @Override public void callFailed(Call c, IOException e) { seen.add("callFailed"); }
    };

    @Test
    public void everyEventReachesListenerDispatcherAndTrackers() throws Exception {
        List<d_2> events = new ArrayList<>();
        // The dispatcher records only the event and ignores its arguments.
        h dispatcher = (event, args) -> events.add(event);
        List<String> reports = new ArrayList<>();
        // Overrides report to collect categories instead of sending them.
        HttpStatHelper stat = new HttpStatHelper(new i()) {
            @Override
            public void report(String category, Map<String, String> record) {
                reports.add(category);
            }
        };
        // The test turns this switch on and then expects "hubble" and "weak_net" among the report
        // categories.
        WeakNetDetectManager.getInstance(null).setHubbleOpen(true);
        EventListenerStub stub = new EventListenerStub(wrapped, stat, dispatcher);
        Request request = new Request.Builder().url("http://example.com/a").build();
        // A minimal Call: only request() is needed, and execute() throws if reached.
        Call call = new Call() {
            @Override public Request request() { return request; }
            @Override public Response execute() { throw new UnsupportedOperationException(); }
        };
        InetSocketAddress address = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 80);
        Route route = new Route(Proxy.NO_PROXY, address);
        // The connection only has to return its route.
        Connection connection = () -> route;
        Response response = new Response(request, Protocol.HTTP_1_1, 200,
                Headers.of(Collections.<String, String>emptyMap()), null);

        stub.callStart(call);
        stub.dnsStart(call, "example.com");
        stub.dnsEnd(call, "example.com", Collections.singletonList(address.getAddress()));
        stub.connectStart(call, address, Proxy.NO_PROXY);
        stub.connectSocketEnd(call, address, Proxy.NO_PROXY);
        stub.secureConnectStart(call);
        // The stub's secureConnectEnd takes an extra int and a null handshake here, yet the
        // wrapped listener still sees a single secureConnectEnd.
        stub.secureConnectEnd(call, null, 1);
        stub.connectEnd(call, address, Proxy.NO_PROXY, Protocol.HTTP_1_1);
        stub.connectionAcquired(call, connection);
        stub.newSteam(call);
        stub.requestHeadersStart(call);
        stub.requestHeadersEnd(call, request);
        stub.requestBodyStart(call);
        stub.requestBodyEnd(call, 3);
        stub.requestEnd(call, true);
        stub.responseHeadersStart(call);
        // Only the three-argument form is called, yet the expected list holds both
        // responseHeadersEnd2 and responseHeadersEnd3, so the stub forwards it to both overloads
        // of the wrapped listener.
        stub.responseHeadersEnd(call, response, connection);
        stub.responseBodyStart(call);
        // Unlike the header overloads, the body overloads are forwarded one to one: this call
        // gives responseBodyEnd2 and the next gives responseBodyEnd3.
        stub.responseBodyEnd(call, 5);
        stub.responseBodyEnd(call, 5, connection);
        stub.responseEnd(call, true, response);
        stub.connectionReleased(call, connection);
        stub.callEnd(call);

        // 23 stub calls produce 24 entries because of the extra header overload.
        assertEquals("[callStart, dnsStart, dnsEnd, connectStart, connectSocketEnd, secureConnectStart, "
                + "secureConnectEnd, connectEnd, connectionAcquired, newSteam, requestHeadersStart, requestHeadersEnd, "
                + "requestBodyStart, requestBodyEnd, requestEnd, responseHeadersStart, responseHeadersEnd2, "
                + "responseHeadersEnd3, responseBodyStart, responseBodyEnd2, responseBodyEnd3, responseEnd, "
                + "connectionReleased, callEnd]", seen.toString());
        // Only 18 of those events reach the dispatcher, with CALL_END last at index 17; the stub
        // decides which events to dispatch.
        assertEquals(18, events.size());
        assertEquals(d_2.CALL_END, events.get(17));
        assertTrue(reports.containsAll(java.util.Arrays.asList("call", "call_old", "hubble", "weak_net")));

        // callFailed after callEnd on the same stub is still forwarded and still dispatched as the
        // newest event.
        stub.callFailed(call, new IOException("reset"));
        assertEquals("callFailed", seen.get(seen.size() - 1));
        assertEquals(d_2.CALL_FAILED, events.get(events.size() - 1));
    }

    @Test
    public void retriesAreCountedPerRoute() throws Exception {
        // With every collaborator null, retry counting still works on its own.
        EventListenerStub stub = new EventListenerStub(null, null, null);
        InetSocketAddress a = new InetSocketAddress(InetAddress.getByName("127.0.0.2"), 443);
        InetSocketAddress b = new InetSocketAddress(InetAddress.getByName("127.0.0.3"), 443);
        // Route a is tried twice and route b once; the null route is not counted.
        stub.tryRequest(new Route(Proxy.NO_PROXY, a));
        stub.tryRequest(new Route(Proxy.NO_PROXY, a));
        stub.tryRequest(new Route(Proxy.NO_PROXY, b));
        stub.tryRequest(null);
        // Lookups use new but equal Route objects, so counts follow Route equality rather than
        // identity. The same address on port 80 instead of 443 is a different route with count 0.
        assertEquals(2, stub.retryCount(new Route(Proxy.NO_PROXY, a)));
        assertEquals(1, stub.retryCount(new Route(Proxy.NO_PROXY, b)));
        assertEquals(0, stub.retryCount(new Route(Proxy.NO_PROXY, new InetSocketAddress(a.getAddress(), 80))));
        assertEquals(0, stub.retryCount(null));
    }
}
