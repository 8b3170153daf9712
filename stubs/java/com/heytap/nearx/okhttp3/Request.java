// Stand-in for the OkHttp fork's Request (GET), with the fork's domain/ip and the target IP its connection records.
package com.heytap.nearx.okhttp3;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Request {
    /** Key of {@link #extras} under which a call puts the IP address it connected to. */
    public static final String TARGET_IP = "targetIp";

    public final HttpUrl url;
    final Headers headers;
    final String domain;
    final String ip;
    public final Map<String, Object> extras = new ConcurrentHashMap<>();

    Request(Builder builder) {
        url = builder.url;
        headers = builder.headers;
        domain = builder.domain;
        ip = builder.ip;
    }

    public HttpUrl url() {
        return url;
    }

    public Headers headers() {
        return headers;
    }

    public String header(String name) {
        return headers.get(name);
    }

    public String domain() {
        return domain;
    }

    public String ip() {
        return ip;
    }

    public static class Builder {
        HttpUrl url;
        Headers headers = Headers.of(Collections.<String, String>emptyMap());
        String domain;
        String ip;

        public Builder url(HttpUrl url) {
            this.url = url;
            return this;
        }

        public Builder url(String url) {
            // OkHttp rewrites ws: and wss: URLs to http: and https: before parsing, but this stub
            // parses the string as given.
            HttpUrl parsed = HttpUrl.parse(url);
            if (parsed == null) {
                throw new IllegalArgumentException("unexpected url: " + url);
            }
            return url(parsed);
        }

        public Builder headers(Headers headers) {
            this.headers = headers;
            return this;
        }

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder ip(String ip) {
            this.ip = ip;
            return this;
        }

        public Request build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request(this);
        }
    }
}
