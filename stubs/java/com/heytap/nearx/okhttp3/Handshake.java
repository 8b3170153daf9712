// Stand-in for the OkHttp fork's Handshake: the TLS handshake of a connection (no member is called).
package com.heytap.nearx.okhttp3;

public final class Handshake {
}
