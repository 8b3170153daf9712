/*
 * Starts a JDK HttpServer on a loopback port and sends one request through
 * OKHttpRequestHandler.doRequest. It then checks that the query parameters, a request header, the
 * status, the body, the body length, a response header and the target IP all survive the round
 * trip. The server handler echoes the raw query and the X-Sdk header back as the body, so the body
 * assertions prove what actually went out on the wire.
 */
package com.heytap.nearx.okhttp.extension.request;

import static org.junit.Assert.assertEquals;

import com.heytap.httpdns.c.c;
import com.heytap.nearx.tangramconfig.h.d;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OKHttpRequestHandlerTest {

    @Test
    public void requestGoesOutWithParamsAndHeadersAndTheAnswerComesBack() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back through getAddress before the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> {
            byte[] body = (exchange.getRequestURI().getRawQuery() + " " + exchange.getRequestHeaders().getFirst("X-Sdk"))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Reply", "yes"); // sent as X-reply
            // Using 202 rather than 200 proves the status is passed through, not assumed, and the
            // length argument fixes Content-Length to the body size.
            exchange.sendResponseHeaders(202, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("id", "7");
            params.put("name", "a b");
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
            com.heytap.nearx.tangramconfig.h.c request = new com.heytap.nearx.tangramconfig.h.c(url,
                    Collections.singletonMap("X-Sdk", "1.0"), params);
            d response = new OKHttpRequestHandler(new c(2000, 2000, 2000)).doRequest(request);

            assertEquals(202, response.getCode());
            // Parameters go out in LinkedHashMap insertion order and are form-encoded, so the
            // space in "a b" arrives as a plus.
            assertEquals("id=7&name=a+b 1.0", new String(response.getData().invoke(), StandardCharsets.UTF_8));
            // 17 is the byte count of "id=7&name=a+b 1.0": 13 for the query, 1 for the space and 3
            // for the header value.
            assertEquals(17L, (long) response.getDataLength().invoke());
            assertEquals("yes", response.getHeader().get("X-reply"));
            // The response's res-file map records the IP the request reached under RSP_TARGET_IP,
            // here the literal host of the URL.
            assertEquals("127.0.0.1", response.getResFile().get(OKHttpRequestHandler.RSP_TARGET_IP));
        } finally {
            // stop(0) shuts the server at once, and the finally block frees the port even when an
            // assertion fails.
            server.stop(0);
        }
    }
}
