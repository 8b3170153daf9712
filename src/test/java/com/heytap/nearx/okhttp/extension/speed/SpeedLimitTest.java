/*
 * Exercises the speed-limit pieces together. SpeedDispatcher checks limits and stores them in a
 * SpeedManager, and its SpeedDetector samples throughput for registered listeners.
 * SpeedLimitResponseBody and SpeedLimitRequestBody wrap bodies so that reads and writes pass
 * through the detector and are paced by the manager's limits. A fractional limit with no base
 * speed stays 0 until a speed sample arrives, and then becomes that fraction of the sample.
 */
package com.heytap.nearx.okhttp.extension.speed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.heytap.nearx.okhttp3.MediaType;
import com.heytap.nearx.okhttp3.RequestBody;
import com.heytap.nearx.okhttp3.ResponseBody;

import org.junit.Test;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;

public class SpeedLimitTest {

    /**
     * Passes only if the call throws IllegalArgumentException. fail() throws AssertionError, which
     * the catch does not take, so any call that is accepted fails the test.
     */
    private static void refused(Runnable call) {
        try {
            call.run();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void argumentsAreChecked() {
        SpeedDispatcher dispatcher = new SpeedDispatcher(new SpeedManager());
        // A fraction of 0, a fraction above 1, a zero or negative bound and a zero sampling period
        // are all refused, while 1.0, the whole speed, is accepted.
        refused(() -> dispatcher.setDownSpeedLimit(0));
        refused(() -> dispatcher.setUpSpeedLimit(1.5, 1000));
        refused(() -> dispatcher.setDownSpeedLowerBound(0));
        refused(() -> dispatcher.setUpSpeedUpperBound(-1));
        refused(() -> dispatcher.registerSpeedListener((up, down) -> { }, 0, TimeUnit.SECONDS));
        dispatcher.setDownSpeedLimit(1.0);
    }

    /**
     * The body has no media type and its source is an in-memory buffer holding the data, so
     * reading it costs no I/O and all timing comes from the limiter.
     */
    private static ResponseBody plain(byte[] data) {
        return new ResponseBody() {
            final Buffer source = new Buffer().write(data);
            @Override public MediaType contentType() { return null; }
            @Override public long contentLength() { return data.length; }
            @Override public BufferedSource source() { return source; }
        };
    }

    @Test(timeout = 10000)
    public void percentLimitTakesTheNextSampleAsTheFullSpeed() throws Exception {
        SpeedManager manager = new SpeedManager();
        SpeedDispatcher dispatcher = new SpeedDispatcher(manager);
        dispatcher.setDownSpeedLimit(0.5);
        // With no measured speed yet, half of nothing is 0.
        assertEquals(0, manager.downSpeedLimit());
        long[] first = new long[1];
        // Keeps only the first down-speed sample: once first[0] is non-zero, later samples leave
        // it alone.
        dispatcher.registerSpeedListener((up, down) -> first[0] = first[0] == 0 ? down : first[0], 1, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
        // Reading 24 KB through the wrapped body is what produces a non-zero sample.
        new SpeedLimitResponseBody(plain(new byte[24 * 1024]), dispatcher.getSpeedDetector(), manager).bytes();
        assertTrue(first[0] > 0);
        // The limit becomes half of the first sample, truncated by integer division, so a 10001
        // B/s sample would give 5000.
        assertEquals(first[0] / 2, manager.downSpeedLimit());
        // A lower bound above the computed limit raises the limit to that bound.
        dispatcher.setDownSpeedLowerBound(first[0]);
        assertEquals(first[0], manager.downSpeedLimit());
        // Setting a fractional limit again resets the limit to 0 until the next sample.
        dispatcher.setDownSpeedLimit(0.5);
        assertEquals(0, manager.downSpeedLimit());
    }

    @Test(timeout = 10000)
    public void limitedBodiesPassEveryByteAtTheLimit() throws Exception {
        SpeedManager manager = new SpeedManager();
        SpeedDispatcher dispatcher = new SpeedDispatcher(manager);
        // A fraction of 0.5 of a 200,000 B/s base gives 100,000 B/s.
        dispatcher.setDownSpeedLimit(0.5, 200_000);    // 100 KB/s
        // The upper bound caps upload at the same 100,000 B/s.
        dispatcher.setUpSpeedUpperBound(100_000);
        long[] samples = new long[1];
        dispatcher.registerSpeedListener((up, down) -> samples[0]++, 1, TimeUnit.MILLISECONDS);
        byte[] data = new byte[32 * 1024];
        new Random(1).nextBytes(data);

        long start = System.currentTimeMillis();
        assertArrayEquals(data, new SpeedLimitResponseBody(plain(data), dispatcher.getSpeedDetector(), manager).bytes());
        // 32,768 bytes at 100,000 B/s take about 328 ms, so requiring 200 ms proves that pacing
        // happened while leaving room for timer slack.
        assertTrue(System.currentTimeMillis() - start >= 200);

        start = System.currentTimeMillis();
        Buffer sent = new Buffer();
        RequestBody body = new RequestBody() {
            @Override public MediaType contentType() { return MediaType.parse("application/octet-stream"); }
            @Override public void writeTo(BufferedSink sink) throws java.io.IOException {
                // Writes in 8192-byte chunks; 32 KB is exactly four of them, so no write runs past
                // the end of the array.
                for (int off = 0; off < data.length; off += 8192) {
                    sink.write(data, off, 8192);
                }
            }
        };
        new SpeedLimitRequestBody(body, dispatcher.getSpeedDetector(), manager).writeTo(sent);
        assertArrayEquals(data, sent.readByteArray());
        assertTrue(System.currentTimeMillis() - start >= 200);
        // The listener must have been called at least once during the two transfers.
        assertTrue(samples[0] > 0);
    }
}
