// Stand-in for the base network SDK's URL builder: appends query parameters to a URL.
package com.heytap.common.f;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class a {
    private final StringBuilder url;

    public a(String url) {
        this.url = new StringBuilder(url);
    }

    public a a(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                url.append(url.indexOf("?") < 0 ? '?' : '&').append(encode(entry.getKey())).append('=')
                        .append(encode(entry.getValue()));
            }
        }
        return this;
    }

    public String a() {
        return url.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
