// Stand-in for the mobile ad SDK's interstitial ad: serves no real ad; a show is seen, tapped and closed.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final String posId;
    private IInterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Activity activity, String posId) {
        this.posId = posId;
    }

    public void setAdListener(IInterstitialAdListener listener) {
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
            AdStandIn.show("interstitial", posId);
            // Show, click and close fire at once, nothing displayed; the real SDK reports clicks
            // only on a user's tap.
            listener.onAdShow();
            listener.onAdClick();
            listener.onAdClose();
        });
    }

    public void destroyAd() {
        ready = false;
    }
}
