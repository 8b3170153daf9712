// Stand-in for the mobile ad SDK's reward video ad: serves no real video; a show plays to the end, rewards and closes.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;

public class RewardVideoAd {
    private final String posId;
    private final IRewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (AdStandIn.noPosId(posId)) {
                listener.onAdFailed(AdStandIn.ERROR_NO_POS_ID, AdStandIn.NO_POS_ID);
            } else {
                ready = true;
                listener.onAdSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        AdStandIn.post(() -> {
            if (!ready) {
                listener.onVideoPlayError(AdStandIn.NOT_READY);
                return;
            }
            ready = false;
            AdStandIn.show("rewardvideo", posId);
            // No video plays: start, click, completion, reward and close fire at once, while the
            // SDK reports clicks only on a user's tap.
            listener.onVideoPlayStart();
            listener.onAdClick(System.currentTimeMillis());
            listener.onVideoPlayComplete();
            listener.onReward();
            listener.onVideoPlayClose(System.currentTimeMillis());
        });
    }

    public void destroyAd() {
        ready = false;
    }
}
