// Stand-in for the OkHttp fork's Protocol, with the fork's HTTP_3.
package com.heytap.nearx.okhttp3;

import java.io.IOException;

public enum Protocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
    HTTP_3("h3");

    private final String protocol;

    Protocol(String protocol) {
        this.protocol = protocol;
    }

    public static Protocol get(String protocol) throws IOException {
        for (Protocol p : values()) {
            if (p.protocol.equals(protocol)) {
                return p;
            }
        }
        throw new IOException("Unexpected protocol: " + protocol);
    }

    @Override
    public String toString() {
        return protocol;
    }
}
