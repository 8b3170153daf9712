// Stand-in for the OkHttp fork's ResponseBody.
package com.heytap.nearx.okhttp3;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;

public abstract class ResponseBody implements Closeable {
    public abstract MediaType contentType();

    public abstract long contentLength();

    public abstract BufferedSource source();

    public final byte[] bytes() throws IOException {
        // OkHttp checks the content length first; this stub reads with no length check.
        try (BufferedSource source = source()) {
            return source.readByteArray();
        }
    }

    @Override
    public void close() throws IOException {
        source().close();
    }
}
