// Stand-in for the mobile ad SDK's interstitial video listener (no real ad SDK here).
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialVideoAdListener extends IInterstitialAdListener {
    void onVideoPlayComplete();
}
