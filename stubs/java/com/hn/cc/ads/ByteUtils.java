// Stand-in for the packer's string decoder: the code's hidden strings stay hidden, so it decodes nothing and returns "".
package com.hn.cc.ads;

public final class ByteUtils {

    private ByteUtils() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeBytes(byte[] data, byte[] key) {
        return "";
    }
}
