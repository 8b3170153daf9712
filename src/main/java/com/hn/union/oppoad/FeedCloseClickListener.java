/*
 * Handles a tap on the close button by hiding the feed, which also cancels auto-refresh, and then
 * reporting onAdDismissed.
 */
package com.hn.union.oppoad;

import android.view.View;

import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedCloseClickListener implements View.OnClickListener {
    final Feed owner;
    static {
        NativeRegistry.register(46);
    }
    FeedCloseClickListener(Feed owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.setVisibility(false);
        Feed.access$5600(owner).onAdDismissed();
    }
}
