// Stand-in for the packer's native loader runtime: the native libraries are gone, so there is nothing to register.
package com.dornezo.shell.core.vm.loader.natives;

public final class NativeLoader {

    private NativeLoader() {
    }

    public static void init(int i) {
    }
}
