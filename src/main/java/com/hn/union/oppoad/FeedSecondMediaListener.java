/*
 * Same as FeedMediaListener, but attached when the reused MediaView is rebound for a later ad: it
 * records the play start time in startTime and reports playback errors as AD_SHOW_FAIL.
 */
package com.hn.union.oppoad;

import com.hn.union.ad.sdk.platform.HNAdError;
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
    public void onVideoPlayStart() {
        Feed.access$6900(owner, System.currentTimeMillis());
    }
	@Override
	public void onVideoPlayError(int code, String msg) {
		Feed.access$5600(owner).onAdFailed(new HNAdError(HNAdError.AD_SHOW_FAIL, msg));
	}
    @Override
    public void onVideoPlayComplete() {
        // the game hears of the video only through show and click
    }
}
