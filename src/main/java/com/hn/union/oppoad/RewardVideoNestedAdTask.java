/*
 * Tells a load's listener that the load failed for good once the nested listener has used up its
 * retries; it reports AD_LOAD_FAIL with the position id as the message, not the SDK's.
 */
package com.hn.union.oppoad;

import com.hn.union.ad.sdk.platform.HNAdError;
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
    public void run() {
        listener.callback.listener.onAdFailed(new HNAdError(HNAdError.AD_LOAD_FAIL, listener.callback.posId));
    }
}
