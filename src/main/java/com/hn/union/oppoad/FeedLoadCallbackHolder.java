/*
 * Continues loadNativeAd after Entry initialization, holding the listener, posId and retry flag
 * captured at call time. On success it starts the ad request on the UI thread; on failure it
 * reports PLATFORM_INIT_FAIL and schedules no retry.
 */
package com.hn.union.oppoad;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedLoadCallbackHolder implements Entry.InitCallback {
    final Feed owner;
    final IHNAdListener listener;
    final String posId;
    final boolean isRetry;
    static {
        NativeRegistry.register(68);
    }
    FeedLoadCallbackHolder(Feed owner, IHNAdListener listener, String posId, boolean isRetry) {
        this.owner = owner;
        this.listener = listener;
        this.posId = posId;
        this.isRetry = isRetry;
    }

    @Override
    public void onSuccess() {
        // runOnUiThread runs the task at once if already on the UI thread, and posts it otherwise.
        Feed.access$7500(owner).runOnUiThread(new FeedNestedLoadTask(this));
    }
    @Override
    public void onFailed(String msg) {
        Feed.access$6300(owner, false);
        // Goes to the listener captured at call time, not to whatever Feed holds now.
        listener.onAdFailed(new HNAdError(HNAdError.PLATFORM_INIT_FAIL, msg));
    }
}
