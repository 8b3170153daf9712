// Stand-in for the OkHttp fork's ErrorCode, with the fork's QUIC_TIMEOUT.
package com.heytap.nearx.okhttp3.internal.http2;

public enum ErrorCode {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    FLOW_CONTROL_ERROR(3),
    REFUSED_STREAM(7),
    CANCEL(8),
    COMPRESSION_ERROR(9),
    CONNECT_ERROR(0xa),
    ENHANCE_YOUR_CALM(0xb),
    INADEQUATE_SECURITY(0xc),
    HTTP_1_1_REQUIRED(0xd),
    QUIC_TIMEOUT(0x100);

    public final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
