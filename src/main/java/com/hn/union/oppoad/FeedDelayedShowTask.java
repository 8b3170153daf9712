/*
 * Applies a stored visibility to a view when run; Feed posts it with View.VISIBLE to reveal the
 * close button after a delay.
 */
package com.hn.union.oppoad;

import android.view.View;

import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedDelayedShowTask implements Runnable {
    final Feed owner;
    final View targetView;
    /**
     * Holds a View visibility constant such as View.VISIBLE, passed straight to setVisibility.
     */
    final int position;
    static {
        NativeRegistry.register(29);
    }
    FeedDelayedShowTask(Feed owner, View targetView, int position) {
        this.owner = owner;
        this.targetView = targetView;
        this.position = position;
    }

    @Override
    public void run() {
        targetView.setVisibility(position);
    }
}
