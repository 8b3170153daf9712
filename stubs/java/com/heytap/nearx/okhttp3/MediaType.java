// Stand-in for the OkHttp fork's MediaType: hands on to okhttp3.MediaType.
package com.heytap.nearx.okhttp3;

public final class MediaType {
    final okhttp3.MediaType delegate;

    private MediaType(okhttp3.MediaType delegate) {
        this.delegate = delegate;
    }

    public static MediaType parse(String string) {
        okhttp3.MediaType type = okhttp3.MediaType.parse(string);
        return type == null ? null : new MediaType(type);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
