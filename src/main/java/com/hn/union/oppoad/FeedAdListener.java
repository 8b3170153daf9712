package com.hn.union.oppoad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

class FeedAdListener implements Entry.InitCallback {
    final FeedAdLoader loader;

    final boolean showAfterLoad;

    final Activity activity;

    final IHNAdListener listener;

    static {
        NativeLoader.load(70);
    }

    FeedAdListener(final FeedAdLoader sigmobBanner, boolean showAfterLoad, final Activity activity, final IHNAdListener adListener) {
        this.loader = sigmobBanner;

        this.showAfterLoad = showAfterLoad;

        this.activity = activity;

        this.listener = adListener;
    }
    @Override
    public native void onSuccess() ;

    @Override
    public native void onFailed(String msg) ;
}
