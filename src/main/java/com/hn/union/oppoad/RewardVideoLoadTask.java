/*
 * Starts a fresh RewardVideo load at a given position id, using the video's adListener with
 * showOnLoad false; the nested listener posts it after a close to preload.
 */
package com.hn.union.oppoad;

import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

class RewardVideoLoadTask implements Runnable {
    final RewardVideo video;
    final String posId;

    static {
        gSCVSMQ.int_(65);
    }

    RewardVideoLoadTask(RewardVideo rewardVideo, String posId) {
        this.video = rewardVideo;
        this.posId = posId;
    }

    @Override
    public void run() {
        video.loadRewardVideo(posId, video.adListener, false);
    }
}
