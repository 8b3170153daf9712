/*
 * Immutable init state of one platform entry, named by sdkNm. initDone and initFailed are separate
 * flags, and the constructor accepts any combination of the two.
 */
package com.hn.cc.ads;

/** Init state of one platform entry. */
public class EntryState {
    private final String sdkNm;
    private final boolean initDone;
    private final boolean initFailed;

    public EntryState(String sdkNm, boolean initDone, boolean initFailed) {
        this.sdkNm = sdkNm;
        this.initDone = initDone;
        this.initFailed = initFailed;
    }

    public String getSdkNm() {
        return sdkNm;
    }

    public boolean isInitDone() {
        return initDone;
    }

    public boolean isInitFailed() {
        return initFailed;
    }
}
