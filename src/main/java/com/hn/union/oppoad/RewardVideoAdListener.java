/*
 * Relays SDK reward video events for ads built by RewardVideo.createAndLoadAd to the video's
 * adListener, and shows each ad the moment it loads. Failures and closes also drop the ad from the
 * shared activeAds set. Unlike the nested listener, it neither retries nor reloads.
 */
package com.hn.union.oppoad;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

class RewardVideoAdListener implements IRewardVideoAdListener {
    final RewardVideo video;

    static {
        gSCVSMQ.int_(102);
    }

    RewardVideoAdListener(RewardVideo video) {
        this.video = video;
    }

    @Override
    public void onAdClick(long time) {
        video.adListener.onAdClick();
    }

    @Override
    public void onAdFailed(int code, String msg) {
        // Clears ready and untracks the ad before telling the game; the SDK code is dropped and
        // AD_LOAD_FAIL is sent with the SDK message.
        RewardVideo.access$5800(video, false);
        RewardVideo.access$5700().remove(RewardVideo.access$5200(video));
        video.adListener.onAdFailed(new HNAdError(HNAdError.AD_LOAD_FAIL, msg));
    }

    @Override
    public void onAdFailed(String msg) {
        onAdFailed(HNAdError.AD_LOAD_FAIL, msg);
    }

    @Override
    public void onAdSuccess() {
        RewardVideo.access$5800(video, true);
        // Shows right away, using the posId field read from the RewardVideo object itself.
        video.showVideoAd(HNAdError.AD_SHOW_FAIL, video.posId);
    }

    @Override
    public void onLandingPageClose() {
        // the game hears nothing of the landing page
    }

    @Override
    public void onLandingPageOpen() {
        // the game hears nothing of the landing page
    }

    @Override
    public void onReward(Object... params) {
        video.adListener.onAdReward();
    }

    @Override
    public void onVideoPlayClose(long time) {
        // The closed ad is only untracked here, not destroyed, and no new load starts.
        RewardVideo.access$5700().remove(RewardVideo.access$5200(video));
        video.adListener.onAdDismissed();
    }

    @Override
    public void onVideoPlayComplete() {
        // the reward comes with onReward
    }

    @Override
    public void onVideoPlayError(String msg) {
        // Reported as AD_SHOW_FAIL with the SDK message; the ad stays tracked.
        video.adListener.onAdFailed(new HNAdError(HNAdError.AD_SHOW_FAIL, msg));
    }

    @Override
    public void onVideoPlayStart() {
        video.adListener.onAdShow();
    }
}
