package com.dornezo.if_.do_.nwloG.QdWc.stables;

public final class StablesNative {

  private StablesNative() {
    // Private constructor. Ensures this class can't be instantiated.
  }

  public static native void int_(int i);

  static {
    System.loadLibrary("stables");
  }
}
