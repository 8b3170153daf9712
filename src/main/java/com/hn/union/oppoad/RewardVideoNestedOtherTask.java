package com.hn.union.oppoad;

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
  public native void run();
}
