package com.dornezo.if_.do_.internalslib.jni.internals;

public final class InternalsNative {

  private InternalsNative() {
    // Private constructor. Ensures this class can't be instantiated.
  }

  public static void int_(int i) {
  }

}
