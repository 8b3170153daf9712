// Stand-in for the packer's native loader runtime: the native libraries are gone, so there is nothing to register.
package com.dornezo.shell.stub.natives.loader.bridge;

public final class NativeLoader {

    private NativeLoader() {
    }

    public static void registerNatives(int i) {
    }
}
