/*
 * HTTP helpers that run each request off the calling thread and deliver the answer text, or null
 * on failure, on the main thread. The get overloads go through getCore to a RequestRunnable on a
 * new Thread, and the post overloads go through doPost to a RequestThread. Both call request and
 * post the result to the main looper through RunnableResultRunnable or ThreadResultRunnable.
 * postCommon adds logging through NetCallbackWrapper. appendDefaultSSLConfig changes process-wide
 * HttpsURLConnection defaults, so it affects every HTTPS connection opened afterwards.
 */
package com.hn.union.hnu.spg.tool;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class NetTool {
    /**
     * Milliseconds, as setConnectTimeout and setReadTimeout take them, so 10000 means 10 seconds
     * for each phase.
     */
    private static final int DEFAULT_TIMEOUT = 10000;

    static {
        CommonDataNative.registerNatives(187);
    }

    /**
     * Sends no headers and uses the default timeouts.
     */
    public static void get(final String url, final PostCallback callback) {
        get(url, (List<Header>) null, callback);
    }

    public static void get(final String url, final int connectTimeout, final int readTimeout, final PostCallback callback) {
        getCore(url, null, connectTimeout, readTimeout, callback);
    }

    public static void get(final String url, final List<Header> headers, final PostCallback callback) {
        getCore(url, headers, DEFAULT_TIMEOUT, DEFAULT_TIMEOUT, callback);
    }

    public static void getCore(final String url, final List<Header> headers, final int connectTimeout, final int readTimeout, final PostCallback callback) {
        // Each call starts a fresh thread, and nothing limits how many run at once.
        new Thread(new RequestRunnable(url, connectTimeout, readTimeout, headers, callback)).start();
    }

    /**
     * time is the request body. request sends a POST only when the body is non-null, so a null
     * time turns this into a GET.
     */
    public static void post(final String url, final String time, final List<Header> headers, final PostCallback callback) {
        post(url, time, headers, DEFAULT_TIMEOUT, DEFAULT_TIMEOUT, callback);
    }

    public static void post(final String url, final String time, final List<Header> headers, final int connectTimeout, final int readTimeout, final PostCallback callback) {
        doPost(url, time, headers, connectTimeout, readTimeout, callback);
    }

    private static void doPost(final String url, final String time, final List<Header> headers, final int connectTimeout, final int readTimeout, final PostCallback callback) {
        // Starts a new RequestThread for each call.
        new RequestThread(url, connectTimeout, readTimeout, headers, time, callback).start();
    }

    public static void postCommon(String url, String body, PostCallback callback) {
        postCommon(url, body, DEFAULT_TIMEOUT, DEFAULT_TIMEOUT, callback);
    }

    public static void postCommon(String url, String body, int connectTimeout, int readTimeout, PostCallback callback) {
        // Sends no headers and wraps the callback so the answer is logged first.
        post(url, body, null, connectTimeout, readTimeout, new NetCallbackWrapper(callback));
    }

    public static void postCommon(String url, String body, List<Header> heards, PostCallback callback) {
        // Uses the default timeouts and wraps the callback for logging.
        post(url, body, heards, new NetCallbackWrapper(callback));
    }

    public static void appendDefaultSSLConfig() throws NoSuchAlgorithmException, KeyManagementException {
        // If TLS is unavailable or init fails, the exception is thrown before either default below
        // is changed.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
        // Both of these are static defaults, so every HttpsURLConnection created later in the
        // process uses this trust manager and AllowedHostnameVerifier until they are replaced.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier(new AllowedHostnameVerifier());
    }

    /**
     * One request header; toString gives "name: value".
     */
    public static class Header {
        public String headerName;
        public String value;

        static {
            CommonDataNative.registerNatives(168);
        }

        public Header(String headerName, String value) {
            this.headerName = headerName;
            this.value = value;
        }

        @Override
        public String toString() {
            return headerName + ": " + value;
        }
    }

    /**
     * Sends one request (GET when body is null, POST otherwise) and returns the answer's text,
     * or null when the request fails or the server answers an error status.
     */
    static String request(String url, List headers, String body, int connectTimeout, int readTimeout) {
        HttpURLConnection connection = null;
        try {
            // For an https URL this gives an HttpsURLConnection, which picks up any defaults set
            // by appendDefaultSSLConfig.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            if (headers != null) {
                for (Object header : headers) {
                    // Each element of the raw list is cast to Header, so a non-Header element
                    // throws and the method returns null. setRequestProperty replaces an earlier
                    // value with the same name, so the last duplicate wins.
                    connection.setRequestProperty(((Header) header).headerName, ((Header) header).value);
                }
            }
            if (body != null) {
                // An empty body still sends a POST, just with no content.
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            // Only 200 counts as success, so other 2xx answers such as 204 also return null. For a
            // GET, this call is what sends the request.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogTool.e(url + " answered " + connection.getResponseCode());
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in chunks of up to 4096 bytes until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // Decodes as UTF-8 whatever charset the server declares.
            return bytes.toString("UTF-8");
        } catch (Exception e) {
            LogTool.e(e.toString());
            return null;
        } finally {
            // Runs on every path, including the early null returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Receives the answer text, or null when the request failed.
     */
    public interface PostCallback {
        void callback(String value);
    }


}
