package com.hn.union.oppoad;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.shield.loader.core.jni.bridge.NativeBinder;

class BannerHNListener implements IHNAdListener {

    final Banner banner;

    static {
        NativeBinder.bind(137);
    }

    BannerHNListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public native void onAdClick();

    @Override
    public native void onAdDismissed();

    @Override
    public native void onAdFailed(HNAdError error);

    @Override
    public native void onAdReady();

    @Override
    public native void onAdReward();

    @Override
    public native void onAdShow();
}
