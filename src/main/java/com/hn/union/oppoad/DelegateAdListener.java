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
    public native void onAdShow() ;

    @Override
    public native void onAdFailed(HNAdError error) ;

    @Override
    public native void onAdReward() ;

    @Override
    public native void onAdClick() ;

    @Override
    public native void onAdReady() ;

    @Override
    public native void onAdDismissed() ;
}
