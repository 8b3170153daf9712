// Stand-in for the packer's native loader runtime: the native libraries are gone, so there is nothing to register.
package com.dornezo.if_.do_.nwloG.QdWc.QyyKFy;

public final class gSCVSMQ {

    private gSCVSMQ() {
    }

    public static void int_(int i) {
    }
}
