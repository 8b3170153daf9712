package com.dornezo.if_.do_.fZpIb.WnlvG.utils;

public final class UtilsNative {

  private UtilsNative() {
    // Private constructor. Ensures this class can't be instantiated.
  }

  public static void int_(int i) {
  }

}
