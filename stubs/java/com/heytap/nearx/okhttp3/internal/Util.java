// Stand-in for the OkHttp fork's internal Util: the one helper that is called.
package com.heytap.nearx.okhttp3.internal;

public final class Util {
    private Util() {
    }

    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }
}
