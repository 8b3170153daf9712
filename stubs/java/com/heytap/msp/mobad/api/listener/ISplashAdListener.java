// Stand-in for the mobile ad SDK's splash listener (no real ad SDK here).
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener {
    void onAdShow();

    void onAdShow(String token);

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);
}
