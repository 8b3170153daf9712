/*
 * Runs retryDelaySec after a failed load. While the shared counter, read before its decrement, is
 * above 0, it reloads pendingKey with isRetry true; otherwise it reports AD_LOAD_FAIL. With a
 * retryLimit of 10 the counter reads 10 down to 1 over ten retries, and the eleventh run reads 0
 * and fails.
 */
package com.hn.union.oppoad;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedRetryTask implements Runnable {
    final Feed owner;
    static {
        NativeRegistry.register(86);
    }
    FeedRetryTask(Feed owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (Feed.access$7000() > 0) {
            Feed.access$6600(owner, Feed.access$5400(owner), Feed.access$5600(owner), true);
        } else {
            Feed.access$5600(owner).onAdFailed(new HNAdError(HNAdError.AD_LOAD_FAIL, Feed.access$5400(owner)));
        }
    }
}
