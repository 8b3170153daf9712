/*
 * Reports an ad click to the Feed's listener when run on the handler posted by
 * FeedInteractListener.
 */
package com.hn.union.oppoad;

import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedInteractTask implements Runnable {
    final FeedInteractListener owner;
    static {
        NativeRegistry.register(120);
    }
    FeedInteractTask(FeedInteractListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Feed.access$5600(owner.owner).onAdClick();
    }
}
