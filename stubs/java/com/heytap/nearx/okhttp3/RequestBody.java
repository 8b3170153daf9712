// Stand-in for the OkHttp fork's RequestBody.
package com.heytap.nearx.okhttp3;

import java.io.IOException;

import okio.BufferedSink;

public abstract class RequestBody {
    public abstract MediaType contentType();

    public long contentLength() throws IOException {
        return -1;
    }

    public abstract void writeTo(BufferedSink sink) throws IOException;
}
