/*
 * Carries out a load retry by running RewardVideoNestedOtherTask inline, so each retry builds a
 * new ad with the same callback.
 */
package com.hn.union.oppoad;

import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

class RewardVideoNestedRetryTask implements Runnable {
  final RewardVideoLoadCallback callback;

  static {
    gSCVSMQ.int_(140);
  }

  RewardVideoNestedRetryTask(RewardVideoLoadCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
      new RewardVideoNestedOtherTask(callback).run();
  }
}
