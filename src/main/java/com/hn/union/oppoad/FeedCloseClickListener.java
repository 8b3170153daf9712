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
    public native void onClick(View v);
}
