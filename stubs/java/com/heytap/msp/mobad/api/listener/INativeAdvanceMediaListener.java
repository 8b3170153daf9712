// Stand-in for the mobile ad SDK's native advance video listener (no real ad SDK here).
package com.heytap.msp.mobad.api.listener;

public interface INativeAdvanceMediaListener {
    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(int code, String msg);
}
