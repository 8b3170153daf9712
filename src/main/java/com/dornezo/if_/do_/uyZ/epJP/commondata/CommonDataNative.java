package com.dornezo.if_.do_.uyZ.epJP.commondata;

public final class CommonDataNative {

  private CommonDataNative() {
    // Private constructor. Ensures this class can't be instantiated.
  }

  public static void int_(int i) {
  }

  public static void init(int i) {
    int_(i);
  }

  public static void registerNatives(int i) {
    int_(i);
  }

}
