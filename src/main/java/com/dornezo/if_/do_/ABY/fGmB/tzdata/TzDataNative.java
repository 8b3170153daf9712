package com.dornezo.if_.do_.ABY.fGmB.tzdata;

public final class TzDataNative {

  private TzDataNative() {
    // Private constructor. Ensures this class can't be instantiated.
  }

  public static native void int_(int i);

  static {
    System.loadLibrary("tzdata");
  }
}
