// Stand-in for the mobile ad SDK's banner ad: serves no real ad, its view is a plain View.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final String posId;
    private IBannerAdListener listener;
    private final View adView;
    private boolean loaded;

    public BannerAd(Activity activity, String posId) {
        this.posId = posId;
        // The banner is an empty View with no creative, and nothing here ever calls onAdClose.
        adView = new View(activity);
        adView.setOnClickListener(v -> listener.onAdClick());
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (loaded) {
                    shown();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    /** Loads (or reloads) the banner; it is seen once loaded and on screen. */
    public void loadAd() {
        AdStandIn.post(() -> {
            if (AdStandIn.noPosId(posId)) {
                listener.onAdFailed(AdStandIn.ERROR_NO_POS_ID, AdStandIn.NO_POS_ID);
                return;
            }
            loaded = true;
            listener.onAdReady();
            if (adView.isAttachedToWindow()) {
                shown();
            }
        });
    }

    private void shown() {
        AdStandIn.show("banner", posId);
        listener.onAdShow();
    }

    public View getAdView() {
        return adView;
    }

    public void destroyAd() {
        loaded = false;
    }
}
