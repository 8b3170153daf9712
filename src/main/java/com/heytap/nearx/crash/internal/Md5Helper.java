/*
 * Hashes text, encoded as UTF-8, with MD5 into lowercase hex; null text gives null.
 */
package com.heytap.nearx.crash.internal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Md5Helper {

  static String md5(String text) {
    if (text == null) {
      return null;
    }
    try {
      byte[] digest = MessageDigest.getInstance("MD5")
          .digest(text.getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (byte b : digest) {
        // %02x keeps the leading zero and treats the byte as unsigned, so each byte gives two hex
        // digits and the result has 32 characters; e.g. byte 0x0a gives 0a.
        sb.append(String.format("%02x", b));
      }
      return sb.toString();
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
  }
}
