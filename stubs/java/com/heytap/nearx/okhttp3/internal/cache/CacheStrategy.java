// Stand-in for the OkHttp fork's CacheStrategy: what a cache hit or network call was decided on (no member is called).
package com.heytap.nearx.okhttp3.internal.cache;

public final class CacheStrategy {
}
