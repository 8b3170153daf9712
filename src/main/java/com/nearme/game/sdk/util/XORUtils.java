/*
 * Provides two XOR transforms: a static single-key pass over a string's platform-charset bytes,
 * and an instance chained cipher that XORs each byte with the previous output byte, seeded with
 * 0x12, in place on the given array.
 */
package com.nearme.game.sdk.util;

import android.text.TextUtils;

public class XORUtils {

    public static String encrypt(String dest, int key) {
        if (TextUtils.isEmpty(dest)) {
            return "";
        }
        byte[] bytes = dest.getBytes();

        int len = bytes.length;
        for (int i = 0; i < len; i++) {
            bytes[i] ^= key;
        }
        return new String(bytes);
    }

    public byte[] encrypt(byte[] src) {
        if (src == null) {
            return null;
        }
        int key = 0x12;
        int len = src.length;
        for (int i = 0; i < len; i++) {
            src[i] ^= key;
            key = src[i];
        }
        return src;
    }

    public byte[] decrypt(byte[] dest) {
        int key = 0x12;
        int len = dest.length;
        // Walking backwards keeps dest[i - 1] as ciphertext when it is used: encrypt turns {0x01,
        // 0x02} into {0x13, 0x11}, and here 0x11 ^ 0x13 gives 0x02, then 0x13 ^ 0x12 gives 0x01.
        for (int i = len - 1; i > 0; i--) {
            dest[i] ^= dest[i - 1];
        }
        dest[0] ^= key;
        return dest;
    }

}
