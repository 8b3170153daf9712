/*
 * Converts a set of strings to bytes and back for the key-value store, writing each entry as a
 * varint byte length followed by its UTF-8 bytes. Encoding computes the buffer size in a first
 * pass and fills the buffer in a second. Decoding reads the entries in order into a LinkedHashSet,
 * so iteration order survives a round trip.
 */
package com.kwad.sdk.utils.codec;

import java.util.LinkedHashSet;
import java.util.Set;

final class StringSetCodec implements KvStore.Encoder {
    static final StringSetCodec INSTANCE = new StringSetCodec();

    private StringSetCodec() {
    }

    private static byte[] encodeStringSet(Set<String> set) {
        // An empty set encodes to zero bytes, which decode turns back into an empty set.
        if (set.isEmpty()) {
            return new byte[0];
        }
        int size = set.size();
        int[] strLens = new int[size];
        String[] strings = new String[size];
        int totalBytes = 0;
        int index = 0;

        for (String s : set) {
            // A null entry is written as length -1 with no following bytes, and 5 bytes are
            // reserved for that length.
            if (s == null) {
                totalBytes += 5;
                strLens[index] = -1;
            } else {
                int strLen = KvBuffer.getUtf8Length(s);
                strings[index] = s;
                strLens[index] = strLen;
                totalBytes += strLen + KvBuffer.getVarIntSize(strLen);
            }
            index++;
        }

        KvBuffer encoder = new KvBuffer(totalBytes);
        for (int i = 0; i < size; i++) {
            int strLen = strLens[i];
            encoder.putVarInt(strLen);
            if (strLen >= 0) {
                encoder.putStringBytes(strings[i]);
            }
        }
        return encoder.data;
    }

    private static Set<String> decodeStringSet(byte[] src, int start, int length) {
        Set<String> strings = new LinkedHashSet<>();
        if (length > 0) {
            KvBuffer decoder = new KvBuffer(src, start);
            int end = start + length;
            // Reads until the cursor reaches the end of the slice; an entry whose length runs past
            // the end leaves the cursor beyond it and is rejected below.
            while (decoder.position < end) {
                int strLen = decoder.getVarInt();
                strings.add(decoder.getString(strLen));
            }
            if (decoder.position != end) {
                throw new IllegalArgumentException("Invalid String set");
            }
        }
        return strings;
    }

    @Override
    public String getTypeName() {
        return "StringSet";
    }

    @Override
    public Object decode(byte[] src, int start, int length) {
        return decodeStringSet(src, start, length);
    }

    @Override
    public byte[] encode(Object value) {
        return encodeStringSet((Set<String>) value);
    }
}
