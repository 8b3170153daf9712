/*
 * Runs on the UI thread to create and load a fresh SDK reward video for a RewardVideoLoadCallback,
 * both for the first load after init and for each retry.
 */
package com.hn.union.oppoad;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

class RewardVideoNestedOtherTask implements Runnable {
  final RewardVideoLoadCallback callback;

  static {
    gSCVSMQ.int_(66);
  }

  RewardVideoNestedOtherTask(RewardVideoLoadCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
      RewardVideoAd ad = new RewardVideoAd(RewardVideo.access$5100(callback.video), callback.posId, new RewardVideoNestedAdListener(callback));
      // The ad is stored on the RewardVideo and tracked before loadAd, so the failure and close
      // callbacks can find it and remove it.
      RewardVideo.access$5400(callback.video, ad);
      RewardVideo.access$5700().add(ad);
      ad.loadAd();
  }
}
