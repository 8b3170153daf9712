package com.dornezo.if_.do_.xBB.kVuM.stream;

public final class StreamNative {

  private StreamNative() {
    // Private constructor. Ensures this class can't be instantiated.
  }

  public static void int_(int i) {
  }

}
