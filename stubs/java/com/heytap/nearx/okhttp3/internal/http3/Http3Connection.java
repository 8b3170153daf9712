// Stand-in for the OkHttp fork's Http3Connection: the QUIC connection a stream belongs to (no member is called).
package com.heytap.nearx.okhttp3.internal.http3;

public final class Http3Connection {
}
