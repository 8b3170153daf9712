package com.dornezo.if_.do_.uyZ.epJP.commondata;

public final class CommonDataNative {

  private CommonDataNative() {
    // Private constructor. Ensures this class can't be instantiated.
  }

  public static native void int_(int i);

  static {
    System.loadLibrary("commondata");
  }
}
