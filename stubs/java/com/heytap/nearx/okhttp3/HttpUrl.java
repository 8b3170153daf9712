// Stand-in for the OkHttp fork's HttpUrl: hands on to okhttp3.HttpUrl.
package com.heytap.nearx.okhttp3;

public final class HttpUrl {
    final okhttp3.HttpUrl delegate;

    HttpUrl(okhttp3.HttpUrl delegate) {
        this.delegate = delegate;
    }

    public static HttpUrl parse(String url) {
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        return parsed == null ? null : new HttpUrl(parsed);
    }

    public String host() {
        return delegate.host();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
