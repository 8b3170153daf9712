// Stand-in for the mobile ad SDK's native ad error (no real ad SDK here).
package com.heytap.msp.mobad.api.params;

public class NativeAdError {
    public final int code;
    public final String msg;

    public NativeAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
