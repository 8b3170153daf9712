// Stand-in for the packer's string decoder: the code's hidden strings stay hidden, so it decodes nothing and returns "".
package com.osx.sdf.xcg;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
