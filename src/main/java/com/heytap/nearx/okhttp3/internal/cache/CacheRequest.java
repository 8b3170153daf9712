package com.heytap.nearx.okhttp3.internal.cache;

import java.io.IOException;

import okio.Sink;

/**
 * A pending write of a response body to the cache.
 */
public interface CacheRequest {
    /**
     * Returns a stream to which the response body must be written.
     */
    Sink body() throws IOException;

    /**
     * Aborts this request. This notifies the cache that the caller has
     * abandoned this request and discarded its partial output.
     */
    void abort();
}
