// Stand-in for the mobile ad SDK's splash ad: serves no real ad; it shows at once, is tapped and dismissed.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;

public class SplashAd {
    public SplashAd(Activity activity, String posId, ISplashAdListener listener) {
        AdStandIn.post(() -> {
            if (AdStandIn.noPosId(posId)) {
                listener.onAdFailed(AdStandIn.ERROR_NO_POS_ID, AdStandIn.NO_POS_ID);
                return;
            }
            AdStandIn.show("splash", posId);
            listener.onAdShow();
            listener.onAdClick();
            listener.onAdDismissed();
        });
    }

    public void destroyAd() {
    }
}
