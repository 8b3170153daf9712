package com.dornezo.if_.do_.urHig.HdVSFQ.collide;

public final class CollideNative {

  private CollideNative() {
    // Private constructor. Ensures this class can't be instantiated.
  }

  public static void int_(int i) {
  }

}
