// Stand-in for the OkHttp fork's Headers: hands on to okhttp3.Headers.
package com.heytap.nearx.okhttp3;

import java.util.Map;
import java.util.Set;

public final class Headers {
    final okhttp3.Headers delegate;

    Headers(okhttp3.Headers delegate) {
        this.delegate = delegate;
    }

    public static Headers of(Map<String, String> headers) {
        return new Headers(okhttp3.Headers.of(headers));
    }

    public String get(String name) {
        return delegate.get(name);
    }

    public Set<String> names() {
        return delegate.names();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
