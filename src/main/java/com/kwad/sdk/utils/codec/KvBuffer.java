/*
 * A byte array with a moving position, used to write and read unsigned varints and UTF-8 strings.
 * A varint holds seven bits per byte, low group first. The size helpers let a caller size the
 * array before writing: getVarIntSize for a varint, getUtf8Length for a string's bytes. Each put
 * and get advances position, and writing past the end throws.
 */
package com.kwad.sdk.utils.codec;

import java.nio.charset.StandardCharsets;

/**
 * 字节缓冲：varint 与 UTF-8 字符串的读写
 */
final class KvBuffer {
    byte[] data;
    int position;

    KvBuffer(int size) {
        this.data = new byte[size];
    }

    KvBuffer(byte[] data, int offset) {
        this.data = data;
        this.position = offset;
    }

    static int getVarIntSize(int value) {
        int size = 1;
        // Each extra byte carries seven more bits; 300 needs 2 bytes, and a negative int needs 5
        // because the unsigned shift clears the sign.
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    static int getUtf8Length(String s) {
        int len = 0;
        int n = s.length();
        for (int i = 0; i < n; i++) {
            char c = s.charAt(i);
            if (c < 0x80) {
                len += 1;
            } else if (c < 0x800) {
                len += 2;
            } else if (Character.isSurrogate(c)) {
                // a valid pair takes 4 bytes, a lone surrogate is written as '?'
                if (Character.isHighSurrogate(c) && i + 1 < n && Character.isLowSurrogate(s.charAt(i + 1))) {
                    len += 4;
                    i++;
                } else {
                    len += 1;
                }
            } else {
                len += 3;
            }
        }
        return len;
    }

    void putVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            // The high bit marks that more bytes follow; 300 is written as 0xAC, then 0x02.
            data[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        data[position++] = (byte) value;
    }

    int getVarInt() {
        int result = 0;
        // Reads at most five bytes; if the fifth still has the continue flag set, it throws.
        for (int shift = 0; shift < 32; shift += 7) {
            byte b = data[position++];
            result |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }

    void putStringBytes(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, data, position, bytes.length);
        position += bytes.length;
    }

    String getString(int length) {
        // A negative length reads as null and consumes no bytes.
        if (length < 0) {
            return null;
        }
        String s = new String(data, position, length, StandardCharsets.UTF_8);
        position += length;
        return s;
    }
}
