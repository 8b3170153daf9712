package com.dornezo.if_.do_.nwloG.QdWc.stables;

public final class StablesNative {

  private StablesNative() {
    // Private constructor. Ensures this class can't be instantiated.
  }

  public static void int_(int i) {
  }

  public static void init(int i) {
    int_(i);
  }

  public static void nativeHook(int i) {
    int_(i);
  }

}
