// Stand-in for the OkHttp fork's Response.
package com.heytap.nearx.okhttp3;

import java.io.Closeable;
import java.io.IOException;

public final class Response implements Closeable {
    final Request request;
    final Protocol protocol;
    public final int code;
    final Headers headers;
    public final ResponseBody body;

    public Response(Request request, Protocol protocol, int code, Headers headers, ResponseBody body) {
        this.request = request;
        this.protocol = protocol;
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public Request request() {
        return request;
    }

    public Protocol protocol() {
        return protocol;
    }

    public int code() {
        return code;
    }

    public Headers headers() {
        return headers;
    }

    public String header(String name) {
        return headers.get(name);
    }

    public ResponseBody body() {
        return body;
    }

    @Override
    public void close() throws IOException {
        // A null body is skipped here, while OkHttp's Response.close throws IllegalStateException
        // for it.
        if (body != null) {
            body.close();
        }
    }
}
