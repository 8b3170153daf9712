/*
 * Ad listener that turns each event into a value for AdActivityDelegate's shared static flag:
 * show, reward, click and ready set it, while failure and dismissal clear it.
 */
package com.hn.union.oppoad;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

class DelegateAdListener implements IHNAdListener {

    final AdActivityDelegate delegate;

    static {
        NativeLoader.load(9);
    }

    DelegateAdListener(AdActivityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        AdActivityDelegate.access$5100(true);
    }

    @Override
    public void onAdFailed(HNAdError error) {
        AdActivityDelegate.access$5100(false);
    }

    @Override
    public void onAdReward() {
        AdActivityDelegate.access$5100(true);
    }

    @Override
    public void onAdClick() {
        AdActivityDelegate.access$5100(true);
    }

    @Override
    public void onAdReady() {
        AdActivityDelegate.access$5100(true);
    }

    @Override
    public void onAdDismissed() {
        // Dismissal and failure are the only events here that clear the flag.
        AdActivityDelegate.access$5100(false);
    }
}
