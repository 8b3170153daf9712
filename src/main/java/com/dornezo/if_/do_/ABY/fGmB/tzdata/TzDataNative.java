package com.dornezo.if_.do_.ABY.fGmB.tzdata;

public final class TzDataNative {

  private TzDataNative() {
    // Private constructor. Ensures this class can't be instantiated.
  }

  public static void int_(int i) {
  }

}
