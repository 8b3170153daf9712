package com.hn.union.oppoad;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

/**
 * Handles SDK events for ads built after init by RewardVideoNestedOtherTask, taking the video,
 * position id, load listener and showOnLoad flag from the RewardVideoLoadCallback. A load failure
 * retries through the static retryCount, and a success marks the video ready and may show it.
 * Closing a video untracks it and posts a preload of the next one. Play events go to the video's
 * adListener, while ready and final failure go to the load's listener.
 */
class RewardVideoNestedAdListener implements IRewardVideoAdListener {
    final RewardVideoLoadCallback callback;

    static {
        gSCVSMQ.int_(80);
    }

    RewardVideoNestedAdListener(RewardVideoLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClick(long time) {
        callback.video.adListener.onAdClick();
    }

    @Override
    public void onAdFailed(int code, String msg) {
        RewardVideo video = callback.video;
        RewardVideo.access$5800(video, false);
        RewardVideo.access$5700().remove(RewardVideo.access$5200(video));
        // Worked case with the budget of 3 from applyConfig: failures see 3, 2 and 1 and retry
        // each time, leaving 0, so the fourth failure is reported to the game.
        if (RewardVideo.access$5500() > 0) {
            RewardVideo.access$5600();
            // Each retry goes to the UI thread and builds a brand new ad with this same callback.
            RewardVideo.access$5100(video).runOnUiThread(new RewardVideoNestedRetryTask(callback));
        } else {
            // The final failure also reaches the load's listener from the UI thread, through
            // RewardVideoNestedAdTask.
            RewardVideo.access$5100(video).runOnUiThread(new RewardVideoNestedAdTask(this));
        }
    }

    @Override
    public void onAdFailed(String msg) {
        onAdFailed(HNAdError.AD_LOAD_FAIL, msg);
    }

    @Override
    public void onAdSuccess() {
        RewardVideo.access$5800(callback.video, true);
        // Ready goes to the listener given for this load, which may differ from the video's
        // adListener.
        callback.listener.onAdReady();
        if (callback.showOnLoad) {
            callback.video.showVideoAd(HNAdError.AD_SHOW_FAIL, callback.posId);
        }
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
        callback.video.adListener.onAdReward();
    }

    @Override
    public void onVideoPlayClose(long time) {
        // After a close the old ad is only untracked, and a new load with showOnLoad false is
        // posted so the next show may find an ad ready.
        RewardVideo.access$5700().remove(RewardVideo.access$5200(callback.video));
        callback.video.adListener.onAdDismissed();
        RewardVideo.access$5100(callback.video).runOnUiThread(new RewardVideoLoadTask(callback.video, callback.posId));
    }

    @Override
    public void onVideoPlayComplete() {
        // the reward comes with onReward
    }

    @Override
    public void onVideoPlayError(String msg) {
        callback.video.adListener.onAdFailed(new HNAdError(HNAdError.AD_SHOW_FAIL, msg));
    }

    @Override
    public void onVideoPlayStart() {
        callback.video.adListener.onAdShow();
    }
}
