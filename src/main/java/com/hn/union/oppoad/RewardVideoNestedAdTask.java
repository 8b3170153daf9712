package com.hn.union.oppoad;

import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

class RewardVideoNestedAdTask implements Runnable {
    final RewardVideoNestedAdListener listener;

    static {
        gSCVSMQ.int_(138);
    }

    RewardVideoNestedAdTask(RewardVideoNestedAdListener listener) {
      this.listener = listener;
    }

    @Override
    public native void run();
}
