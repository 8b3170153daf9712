/*
 * Builds a NativeAdvanceAd for the captured posId with FeedNestedLoadListener, stores it in
 * Feed.nativeAd and starts loading it.
 */
package com.hn.union.oppoad;

import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedNestedLoadTask implements Runnable {
    final FeedLoadCallbackHolder owner;
    static {
        NativeRegistry.register(89);
    }
    FeedNestedLoadTask(FeedLoadCallbackHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Feed feed = owner.owner;
        NativeAdvanceAd ad = new NativeAdvanceAd(Feed.access$7500(feed), owner.posId, new FeedNestedLoadListener(owner));
        // Stored before loadAd, so Feed already holds the ad whose callbacks will follow.
        Feed.access$7200(feed, ad);
        ad.loadAd();
    }
}
