/*
 * Computes MD5 digests and formats them as lowercase hex.
 */
package com.heytap.mspsdk.util.md5;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

  public static String md5Hex(String text) throws IOException {
    MessageDigest md5 = getMessageDigest("MD5");
    // Uses the platform default charset to turn the text into bytes.
    md5.update(text.getBytes());
    return toHex(md5.digest());
  }

  public static String toHex(byte[] array) {
    // Signum 1 reads the bytes as unsigned and %032x zero-pads, so a 16-byte digest whose first
    // byte is 0x00 still gives 32 hex digits.
    return String.format("%032x", new BigInteger(1, array));
  }

  public static MessageDigest getMessageDigest(String algorithm) {
    try {
      return MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e.getMessage());
    }
  }
}
