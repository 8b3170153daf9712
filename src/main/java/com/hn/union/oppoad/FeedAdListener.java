package com.hn.union.oppoad;

import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.hn.union.ad.sdk.platform.HNAdError;
import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

/**
 * Init callback that FeedAdLoader.loadAd passes to Entry.waitInit, carrying the loader, the
 * activity, the app listener and whether to show the ad once it loads. On success it builds a
 * template ad for the loader's posId with an AdLoadCallback and starts loading; on failure the app
 * listener gets PLATFORM_INIT_FAIL with the message.
 */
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
    public void onSuccess() {
        NativeTempletAd ad = new NativeTempletAd(activity, loader.posId, new AdLoadCallback(this));
        // The ad is stored in the loader before loadAd, so the loader already holds it when
        // callbacks arrive.
        FeedAdLoader.access$6000(loader, ad);
        ad.loadAd();
    }

    @Override
    public void onFailed(String msg) {
        listener.onAdFailed(new HNAdError(HNAdError.PLATFORM_INIT_FAIL, msg));
    }
}
