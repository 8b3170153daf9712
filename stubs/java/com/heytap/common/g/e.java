// Stand-in for the base network SDK's null helpers: a value, or zero / "" when it is null.
package com.heytap.common.g;

public final class e {
    private e() {
    }

    public static long a(Long value) {
        return value == null ? 0L : value;
    }

    public static int a(Integer value) {
        return value == null ? 0 : value;
    }

    public static String a(String value) {
        return value == null ? "" : value;
    }
}
