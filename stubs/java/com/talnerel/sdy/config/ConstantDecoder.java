// Stand-in for the packer's string decoder: the code's hidden strings stay hidden, so it decodes nothing and returns "".
package com.talnerel.sdy.config;

public final class ConstantDecoder {

    private ConstantDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
