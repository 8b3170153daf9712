/*
 * Relays the SDK's interaction events to the Feed's listener: shows, show errors reported as
 * AD_SHOW_FAIL, and clicks.
 */
package com.hn.union.oppoad;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedInteractListener implements INativeAdvanceInteractListener {
    final Feed owner;
    static {
        NativeRegistry.register(12);
    }
    FeedInteractListener(Feed owner) {
        this.owner = owner;
    }

    @Override
    public void onShow() {
        Feed.access$5600(owner).onAdShow();
    }
    @Override
    public void onError(int code, String msg) {
        Feed.access$5600(owner).onAdFailed(new HNAdError(HNAdError.AD_SHOW_FAIL, msg));
    }
    @Override
    public void onClick() {
        // The click goes through Feed's main-looper handler, so onAdClick runs on the main thread.
        Feed.access$6100(owner).post(new FeedInteractTask(this));
    }
}
