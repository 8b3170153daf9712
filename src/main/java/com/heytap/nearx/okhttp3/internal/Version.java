/*
 * Supplies a fixed okhttp user agent string; the private constructor blocks instances.
 */
package com.heytap.nearx.okhttp3.internal;

public final class Version {
    private Version() {
    }

    public static String userAgent() {
        return "okhttp/3.12.12.344";
    }
}
