// Stand-in for the packer's native loader runtime: the native libraries are gone, so there is nothing to register.
package com.dornezo.shield.loader.core.jni.bridge;

public final class NativeBinder {

    private NativeBinder() {
    }

    public static void bind(int i) {
    }
}
