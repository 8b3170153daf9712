// Stand-in for the packer's native loader runtime: the native libraries are gone, so there is nothing to register.
package com.dornezo.shield.core.jni.natives.loader;

public final class NativeLoader {

    private NativeLoader() {
    }

    public static void load(int i) {
    }
}
