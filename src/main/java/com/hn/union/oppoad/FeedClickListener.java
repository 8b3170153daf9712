/*
 * Passes a click on the title to its parent, which showNativeAd builds as the box it registers
 * with the SDK, so title taps count as ad clicks.
 */
package com.hn.union.oppoad;

import android.view.View;

import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedClickListener implements View.OnClickListener {
    final Feed owner;
    static {
        NativeRegistry.register(116);
    }
    FeedClickListener(Feed owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The parent check skips detached views and parents that are not Views.
        if (v.getParent() instanceof View) {
            ((View) v.getParent()).performClick();
        }
    }
}
