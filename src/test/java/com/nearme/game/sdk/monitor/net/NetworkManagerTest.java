/*
 * Tests NetworkManager.addRequest against a local JDK HttpServer. Requests go out in the order
 * they are added, carrying their method, URL, headers and body, and each callback gets an HTTP
 * code with a message. A 200 reply passes the response body, a 404 passes "net err:" with the URL,
 * and a refused connection passes -1 with "err:" and the exception. The callbacks feed a blocking
 * queue so the test can wait on them.
 */
package com.nearme.game.sdk.monitor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nearme.game.sdk.monitor.net.request.Request;
import com.sun.net.httpserver.HttpServer;

import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    /**
     * Callbacks arrive from NetworkManager's worker, so the test blocks on this queue with a
     * timeout instead of sleeping.
     */
    private final BlockingQueue<String> answers = new LinkedBlockingQueue<>();

    /**
     * Builds an anonymous Request whose callback records "code message" in answers.
     */
    private Request request(String method, String url, String body) {
        Request request = new Request() {
            @Override
            public String url() {
                return url;
            }

            @Override
            public String method() {
                return method;
            }

            @Override
            public byte[] bodyBytes() throws UnsupportedEncodingException {
                return body.getBytes("UTF-8");
            }

            @Override
            public Callback callback() {
                return (code, msg) -> answers.add(code + " " + msg);
            }
        };
        // headers is a field on Request; the server echoes X-Game back into seen to prove headers
        // are sent.
        request.headers.put("X-Game", "demo");
        return request;
    }

    @Test
    public void requestsAreSentInOrderAndCallbacksGetCodeAndMessage() throws Exception {
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler records method, URI, X-Game header and body, and replies "hello <path>" with
        // status 404 for /missing and 200 otherwise.
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Game") + " " + body);
            byte[] out = ("hello " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            NetworkManager.addRequest(RuntimeEnvironment.getApplication(), request("GET", base + "/config?v=1", ""));
            NetworkManager.addRequest(RuntimeEnvironment.getApplication(), request("POST", base + "/track", "{\"a\":1}"));
            NetworkManager.addRequest(RuntimeEnvironment.getApplication(), request("GET", base + "/missing", ""));
            // Nothing listens on loopback port 1, so this request fails to connect.
            NetworkManager.addRequest(RuntimeEnvironment.getApplication(), request("GET", "http://127.0.0.1:1/closed", ""));

            // Each poll waits up to 10 seconds, and the answers come in the same order the
            // requests were added.
            assertEquals("200 hello /config", answers.poll(10, TimeUnit.SECONDS));
            assertEquals("200 hello /track", answers.poll(10, TimeUnit.SECONDS));
            assertEquals("404 net err:" + base + "/missing", answers.poll(10, TimeUnit.SECONDS));
            String refused = answers.poll(10, TimeUnit.SECONDS);
            assertTrue(refused, refused.startsWith("-1 err:java.net.ConnectException"));
            // The refused request never reached the server, so seen has three entries; GET bodies
            // are empty, leaving a trailing space.
            assertEquals(Arrays.asList("GET /config?v=1 demo ", "POST /track demo {\"a\":1}", "GET /missing demo "), seen);
        } finally {
            // The server is stopped in finally so a failed assertion does not leave its port
            // bound.
            server.stop(0);
        }
    }
}
