// Stand-in for the packer's native loader runtime: the native libraries are gone, so there is nothing to register.
package com.dornezo.shield.runtime.natives.bridge.loader;

public final class NativeRegistry {

    private NativeRegistry() {
    }

    public static void register(int i) {
    }
}
