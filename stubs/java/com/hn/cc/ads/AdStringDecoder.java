// Stand-in for the packer's string decoder: the code's hidden strings stay hidden, so it decodes nothing and returns "".
package com.hn.cc.ads;

public final class AdStringDecoder {

    private AdStringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
