/*
 * Handles the outcome of a first or retry load. On success it replaces the ad data, reports
 * onAdReady and shows the ad if canShow holds. On failure it calls retryLoad, which either waits
 * retryDelaySec before FeedRetryTask or fails at once when the activity is gone or paused.
 */
package com.hn.union.oppoad;

import java.util.ArrayList;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

import java.util.List;

class FeedNestedLoadListener implements INativeAdvanceLoadListener {
    final FeedLoadCallbackHolder owner;
    static {
        NativeRegistry.register(34);
    }
    FeedNestedLoadListener(FeedLoadCallbackHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdSuccess(List<INativeAdvanceData> list) {
        Feed feed = owner.owner;
        Feed.access$6300(feed, false);
        // Restores the shared budget to retryLimit, so a later failed load gets a full set of
        // retries again.
        Feed.access$6400(Feed.access$5100(feed));
        ArrayList<INativeAdvanceData> data = Feed.access$7600(feed);
        data.clear();
        data.addAll(list);
        Feed.access$6500(feed, !list.isEmpty() && list.get(0).isVideo());
        // onAdReady is sent before the view is built; onAdShow comes later from the SDK through
        // FeedInteractListener.
        owner.listener.onAdReady();
        if (Feed.access$5500(feed)) {
            Feed.access$5200(feed);
        }
    }
    @Override
    public void onAdFailed(int code, String msg) {
        Feed.access$6300(owner.owner, false);
        Feed.access$5700(owner.owner);
    }
}
