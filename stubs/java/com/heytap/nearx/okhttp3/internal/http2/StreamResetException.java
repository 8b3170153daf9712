// Stand-in for the OkHttp fork's StreamResetException.
package com.heytap.nearx.okhttp3.internal.http2;

import java.io.IOException;

public class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
