// Stand-in for the mobile ad SDK's full-screen video ad: serves no real video; a show plays, is tapped and closed.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class InterstitialVideoAd {
    private final String posId;
    private final IInterstitialVideoAdListener listener;
    private boolean ready;

    public InterstitialVideoAd(Context context, String posId, IInterstitialVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (AdStandIn.noPosId(posId)) {
                listener.onAdFailed(AdStandIn.ERROR_NO_POS_ID, AdStandIn.NO_POS_ID);
            } else {
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        AdStandIn.post(() -> {
            if (!ready) {
                listener.onAdFailed(AdStandIn.ERROR_NOT_READY, AdStandIn.NOT_READY);
                return;
            }
            ready = false;
            AdStandIn.show("fullvideo", posId);
            // No video plays: show, click, completion and close fire at once, while the SDK
            // reports clicks only on a user's tap.
            listener.onAdShow();
            listener.onAdClick();
            listener.onVideoPlayComplete();
            listener.onAdClose();
        });
    }

    public void destroyAd() {
        ready = false;
    }
}
