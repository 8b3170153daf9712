/*
 * Continues a RewardVideo load once Entry.waitInit has an init outcome. Failure goes to that
 * load's listener as PLATFORM_INIT_FAIL, and success posts RewardVideoNestedOtherTask to the host
 * activity. It carries the load's position id, listener and showOnLoad flag for the nested
 * listener to use.
 */
package com.hn.union.oppoad;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

class RewardVideoLoadCallback implements Entry.InitCallback {
    final RewardVideo video;
    final String posId;
    final IHNAdListener listener;
    final boolean showOnLoad;

    static {
        gSCVSMQ.int_(131);
    }

    RewardVideoLoadCallback(RewardVideo video, String posId, IHNAdListener listener, boolean showOnLoad) {
        this.video = video;
        this.posId = posId;
        this.listener = listener;
        this.showOnLoad = showOnLoad;
    }

    @Override
    public void onFailed(String msg) {
        listener.onAdFailed(new HNAdError(HNAdError.PLATFORM_INIT_FAIL, msg));
    }

    @Override
    public void onSuccess() {
        // Posted rather than run inline, so the SDK ad is created and loaded on the UI thread
        // whatever thread reports init.
        RewardVideo.access$5100(video).runOnUiThread(new RewardVideoNestedOtherTask(this));
    }
}
