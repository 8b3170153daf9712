/*
 * Handles the results of auto-refresh loads started by FeedRefreshTask. Unlike
 * FeedNestedLoadListener, it sends no onAdReady and leaves remainingLoads untouched, so a refresh
 * only swaps the ads and redraws.
 */
package com.hn.union.oppoad;

import java.util.ArrayList;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

import java.util.List;

class FeedLoadListener implements INativeAdvanceLoadListener {
    final Feed owner;
    static {
        NativeRegistry.register(36);
    }
    FeedLoadListener(Feed owner) {
        this.owner = owner;
    }

    @Override
    public void onAdSuccess(List<INativeAdvanceData> list) {
        // Clears loading first, so it is already false by the time showNativeAd runs.
        Feed.access$6300(owner, false);
        ArrayList<INativeAdvanceData> data = Feed.access$7600(owner);
        data.clear();
        data.addAll(list);
        // An empty list gives false without calling get(0).
        Feed.access$6500(owner, !list.isEmpty() && list.get(0).isVideo());
        if (Feed.access$5500(owner)) {
            Feed.access$5200(owner);
        }
    }
    @Override
    public void onAdFailed(int code, String msg) {
        // the ad on screen stays until the next refresh
        Feed.access$6300(owner, false);
    }
}
