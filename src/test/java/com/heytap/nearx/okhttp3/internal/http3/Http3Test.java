/*
 * Tests the HTTP/3 parts. Http3UpgradeInterceptor reads Alt-Svc from responses that are not HTTP/3
 * and records in Http3Upgrade which hosts support HTTP/3. Http3Stream reads headers and a body
 * from a stream opened through QuicHelper, and writes a request body to it. The tests also cover
 * what a finished, destroyed or cancelled stream does on further use.
 */
package com.heytap.nearx.okhttp3.internal.http3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.heytap.nearx.net.quic.QuicHelper;
import com.heytap.nearx.okhttp3.Headers;
import com.heytap.nearx.okhttp3.Interceptor;
import com.heytap.nearx.okhttp3.OkHttpClient;
import com.heytap.nearx.okhttp3.Protocol;
import com.heytap.nearx.okhttp3.Request;
import com.heytap.nearx.okhttp3.Response;
import com.heytap.nearx.okhttp3.internal.http2.ConnectionShutdownException;
import com.heytap.nearx.okhttp3.internal.http2.ErrorCode;
import com.heytap.nearx.okhttp3.internal.http2.StreamResetException;

import org.junit.Test;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;

public class Http3Test {

    /**
     * Runs the interceptor once against a chain that answers with the given protocol and, if
     * altSvc is not null, a single Alt-Svc header. Callers use it only for its effect on
     * Http3Upgrade.
     */
    private static Response answer(Protocol protocol, String altSvc) throws IOException {
        Request request = new Request.Builder().url("https://h3.example.com/").build();
        Interceptor.Chain chain = new Interceptor.Chain() {
            @Override public Request request() { return request; }
            @Override public Response proceed(Request r) {
                Map<String, String> headers = altSvc == null ? Collections.emptyMap() : Collections.singletonMap("Alt-Svc", altSvc);
                return new Response(r, protocol, 200, Headers.of(headers), null);
            }
        };
        return new Http3UpgradeInterceptor(new OkHttpClient.Builder().build()).intercept(chain);
    }

    @Test
    public void upgradeLearnsAndForgetsHostsFromAltSvc() throws IOException {
        assertFalse(Http3Upgrade.supportHttp3("h3.example.com"));
        // An h3 entry in Alt-Svc on an HTTP/2 answer marks the host as able to use HTTP/3.
        answer(Protocol.HTTP_2, "h3=\":443\"");
        assertTrue(Http3Upgrade.supportHttp3("h3.example.com"));
        answer(Protocol.HTTP_3, null);          // an HTTP/3 answer changes nothing
        assertTrue(Http3Upgrade.supportHttp3("h3.example.com"));
        // Alt-Svc set to "clear" removes the host again.
        answer(Protocol.HTTP_2, "clear");
        assertFalse(Http3Upgrade.supportHttp3("h3.example.com"));
        // A null host is answered with false rather than an exception.
        assertFalse(Http3Upgrade.supportHttp3(null));
    }

    @Test(timeout = 5000)
    public void streamReadsHeadersAndBodyAndWritesRequestBody() throws IOException {
        // openStream prepares a stream id whose response headers and body the Http3Stream below
        // reads.
        long id = QuicHelper.INSTANCE.openStream(Collections.singletonMap(":status", "200"),
                "hello h3".getBytes(StandardCharsets.UTF_8));
        Http3Stream stream = new Http3Stream(new Http3Connection(), id, false, 1000, 1000);
        assertEquals("200", stream.takeHeaders().get(":status"));
        Buffer head = new Buffer();
        // The bounded read returns exactly 5 bytes and leaves " h3" for the next reader.
        assertEquals(5, stream.source().read(head, 5));
        assertEquals("hello", head.readUtf8());
        // Wrapping the same source again still sees the remaining bytes, because the earlier read
        // moved only 5 bytes into head.
        assertEquals(" h3", Okio.buffer(stream.source()).readUtf8());
        BufferedSink sink = Okio.buffer(stream.sink());
        sink.writeUtf8("request body");
        // Closing the sink flushes the body; sentBody's second value, true, records that the
        // stream was ended.
        sink.close();
        Pair<byte[], Boolean> sent = QuicHelper.INSTANCE.sentBody(id);
        assertEquals("request body", new String(sent.getFirst(), StandardCharsets.UTF_8));
        assertTrue(sent.getSecond());

        try {   // the stream is finished: a further write is a protocol error, to be retried
            BufferedSink again = Okio.buffer(new Http3Stream(new Http3Connection(), id, false, 1000, 1000).sink());
            again.writeUtf8("x");
            // flush pushes the buffered byte down to the stream, where the error is raised;
            // writeUtf8 alone would leave it in the buffer.
            again.flush();
            fail();
        } catch (QuicTimeoutRetryException e) {
            assertEquals(ErrorCode.QUIC_TIMEOUT, e.errorCode);
        }
        // Once StreamDestructor has closed the id, takeHeaders on the old stream throws
        // ConnectionShutdownException, even though its headers were read earlier.
        new StreamDestructor(id).run();
        assertFalse(QuicHelper.INSTANCE.isStreamOpen(id));
        try {
            stream.takeHeaders();
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ConnectionShutdownException);
        }
    }

    @Test
    public void cancelledStreamIsRefused() throws IOException {
        // An empty header map and an empty body are enough, since the stream is cancelled before
        // anything is read.
        long id = QuicHelper.INSTANCE.openStream(Collections.emptyMap(), new byte[0]);
        Http3Stream stream = new Http3Stream(new Http3Connection(), id, false, 1000, 1000);
        stream.cancel();
        try {
            stream.takeHeaders();
            fail();
        } catch (Exception e) {
            // The cast expects a StreamResetException, so any other exception type fails the test
            // with a ClassCastException.
            assertEquals(ErrorCode.REFUSED_STREAM, ((StreamResetException) e).errorCode);
        }
    }
}
