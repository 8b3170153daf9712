/*
 * Declares an encoder that names its type and converts values to bytes and back from a byte range.
 */
package com.kwad.sdk.utils.codec;

/**
 * KV存储的值编解码约定
 */
final class KvStore {

    private KvStore() {
    }

    interface Encoder {
        String getTypeName();

        Object decode(byte[] src, int start, int length);

        byte[] encode(Object obj);
    }
}
