// Stand-in for the mobile ad SDK's interstitial listener (no real ad SDK here).
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);
}
