/*
 * Relays portrait splash events from the SDK to the game listener given at creation, and frees the
 * splash ads once the ad is dismissed.
 */
package com.hn.union.oppoad;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

class SplashAdListener implements ISplashAdListener {
    final Splash splash;
    final String posId;
    final IHNAdListener listener;

    static {
        gSCVSMQ.int_(94);
    }

    SplashAdListener(Splash splash, String posId, IHNAdListener listener) {
        this.splash = splash;
        this.posId = posId;
        this.listener = listener;
    }

    @Override
    public void onAdClick() {
        listener.onAdClick();
    }

    @Override
    public void onAdDismissed() {
        listener.onAdDismissed();
        // Frees both splash ads only after the game has heard of the dismissal; splash.activity is
        // the activity inherited by Splash.
        splash.onDestroy(splash.activity);
    }

    @Override
    public void onAdFailed(int code, String msg) {
        // The SDK code is dropped: every failure reaches the game as AD_LOAD_FAIL with the SDK
        // message.
        listener.onAdFailed(new HNAdError(HNAdError.AD_LOAD_FAIL, msg));
    }

    @Override
    public void onAdFailed(String msg) {
        onAdFailed(HNAdError.AD_LOAD_FAIL, msg);
    }

    @Override
    public void onAdShow() {
        listener.onAdShow();
    }

    @Override
    public void onAdShow(String token) {
        // The token is ignored; both show callbacks report a single onAdShow.
        onAdShow();
    }
}
