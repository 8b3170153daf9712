// Stand-in for the packer's native loader runtime: the native libraries are gone, so there is nothing to register.
package com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ;

public final class JFHgUnVp {

    private JFHgUnVp() {
    }

    public static void int_(int i) {
    }
}
