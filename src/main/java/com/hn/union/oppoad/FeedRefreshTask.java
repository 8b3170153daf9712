/*
 * Runs one auto-refresh cycle: it starts a new load with FeedLoadListener, marks loading, stamps
 * lastRefreshTime and schedules the next cycle. When shouldRefresh is false it returns without
 * rescheduling, so the chain stops until setVisibility(true) or autoRefreshFeed starts it again.
 */
package com.hn.union.oppoad;

import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedRefreshTask implements Runnable {
    final Feed owner;
    static {
        NativeRegistry.register(135);
    }
    FeedRefreshTask(Feed owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!Feed.access$6000(owner)) {
            return;
        }
        NativeAdvanceAd ad = new NativeAdvanceAd(Feed.access$7500(owner), owner.posId, new FeedLoadListener(owner));
        Feed.access$7200(owner, ad);
        Feed.access$6300(owner, true);
        Feed.access$6800(owner, System.currentTimeMillis());
        ad.loadAd();
        // Schedules the next run intervalSeconds later without waiting for this load to finish.
        owner.autoRefreshFeed();
    }
}
