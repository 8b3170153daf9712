// Stand-in for the packer's string decoder: the code's hidden strings stay hidden, so it decodes nothing and returns "".
package com.xl.iux.vc.crypto;

public final class StringCrypto {

    private StringCrypto() {
    }

    public static String process(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
