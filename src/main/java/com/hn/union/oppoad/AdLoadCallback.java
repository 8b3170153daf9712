package com.hn.union.oppoad;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

import java.util.List;

class AdLoadCallback implements INativeTempletAdListener {
    final FeedAdListener listener;

    static {
        NativeLoader.load(91);
    }

    AdLoadCallback(FeedAdListener feedAdListener) {
        this.listener=feedAdListener;
    }
    @Override
    public native void onAdSuccess(List<INativeTempletAdView> list);

    @Override
    public native void onAdFailed(NativeAdError failedAd) ;

    @Override
    public native void onAdClick(INativeTempletAdView adView) ;


    @Override
    public native void onRenderSuccess(INativeTempletAdView adView) ;

    @Override
    public native void onRenderFailed(NativeAdError failedRen, INativeTempletAdView adView) ;

    @Override
    public native void onAdClose(INativeTempletAdView adView) ;

    @Override
    public native void onAdShow(INativeTempletAdView adView) ;
}
