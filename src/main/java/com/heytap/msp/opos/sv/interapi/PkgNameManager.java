package com.heytap.msp.opos.sv.interapi;

/**
 * Remembers the package of the app whose call the kit's provider is serving.
 */
public class PkgNameManager {
    private static final PkgNameManager sInstance = new PkgNameManager();

    private volatile String mCallingPackage;

    public static PkgNameManager getInstance() {
        return sInstance;
    }

    public void putCallingPackage(String callingPackage) {
        mCallingPackage = callingPackage;
    }

    public String getCallingPackage() {
        return mCallingPackage;
    }
}
