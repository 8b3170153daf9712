/*
 * Checks digest support, signs data with a key, and encrypts data by algorithm name.
 */
package com.hn.cc.ads;

public interface CryptoCodec {
    boolean isSupported(String digest);
    String sign(byte[] key, byte[] data);
    byte[] encrypt(String algorithm, byte[] data);
}
