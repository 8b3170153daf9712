package com.heytap.nearx.okhttp3.internal.cache;

import com.heytap.nearx.okhttp3.Request;
import com.heytap.nearx.okhttp3.Response;

import java.io.IOException;

/**
 * OkHttp's internal cache interface.
 */
public interface InternalCache {
    Response get(Request request) throws IOException;

    CacheRequest put(Response response) throws IOException;

    /**
     * Remove any cache entries for the supplied {@code request}.
     */
    void remove(Request request) throws IOException;

    void update(Response cached, Response network);

    void trackConditionalCacheHit();

    void trackResponse(CacheStrategy cacheStrategy);
}
