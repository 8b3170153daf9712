// Stand-in for the mobile ad SDK's native advance interaction listener (no real ad SDK here).
package com.heytap.msp.mobad.api.listener;

public interface INativeAdvanceInteractListener {
    void onShow();

    void onClick();

    void onError(int code, String msg);
}
