// Stand-in for the cloud config's network request: URL, headers, query parameters and the extras the handler fills in.
package com.heytap.nearx.tangramconfig.h;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c {
    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final Map<String, String> extras = new ConcurrentHashMap<>();

    public c(String url, Map<String, String> headers, Map<String, String> params) {
        this.url = url;
        this.headers = headers;
        this.params = params;
    }

    public String a() {
        return url;
    }

    public Map<String, String> b() {
        return headers;
    }

    public Map<String, String> c() {
        return params;
    }

    public Map<String, String> d() {
        return extras;
    }
}
