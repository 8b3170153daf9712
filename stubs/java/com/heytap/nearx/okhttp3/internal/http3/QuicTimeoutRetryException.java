// Stand-in for the OkHttp fork's QuicTimeoutRetryException: a QUIC stream failure after which the call may be retried.
package com.heytap.nearx.okhttp3.internal.http3;

import com.heytap.nearx.okhttp3.internal.http2.ErrorCode;
import com.heytap.nearx.okhttp3.internal.http2.StreamResetException;

public final class QuicTimeoutRetryException extends StreamResetException {
    public QuicTimeoutRetryException(ErrorCode errorCode) {
        super(errorCode);
    }
}
