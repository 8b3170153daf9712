/*
 * Loads the bytes found at a URL and returns them as an array.
 */
package com.hn.cc.ads;

public interface ByteLoader {
    byte[] loadBytes(String url);
}
