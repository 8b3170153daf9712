package com.dornezo.if_.do_.internalslib.jni.internals;

public final class InternalsNative {

  private InternalsNative() {
    // Private constructor. Ensures this class can't be instantiated.
  }

  public static native void int_(int i);

  static {
    System.loadLibrary("internals");
  }
}
