package com.hn.union.oppoad;

import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedSecondMediaListener implements INativeAdvanceMediaListener {
    final Feed owner;
    static {
        NativeRegistry.register(130);
    }
    FeedSecondMediaListener(Feed owner) {
        this.owner = owner;
    }

    @Override
    public native void onVideoPlayStart();
	@Override
	public native void onVideoPlayError(int code, String msg) ;
    @Override
    public native void onVideoPlayComplete() ;
}
