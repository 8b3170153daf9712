/*
 * Finishes a Splash show request once Entry.waitInit reports the SDK's init outcome, and carries
 * that request's activity, position id, config and listener. Init failure reaches the listener as
 * PLATFORM_INIT_FAIL.
 */
package com.hn.union.oppoad;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.QyyKFy.gSCVSMQ;

import org.json.JSONObject;

class SplashCallback implements Entry.InitCallback {
    final Splash splash;
    final Activity activity;
    final String posId;
    final JSONObject config;
    final IHNAdListener listener;

    static {
        gSCVSMQ.int_(72);
    }

    SplashCallback(Splash splash, Activity activity, String posId, JSONObject config, IHNAdListener listener) {
        this.splash = splash;
        this.activity = activity;
        this.posId = posId;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public void onFailed(String msg) {
        listener.onAdFailed(new HNAdError(HNAdError.PLATFORM_INIT_FAIL, msg));
    }

    @Override
    public void onSuccess() {
        // Posted to the captured activity's UI thread, so the SDK splash is created there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                splash.showSplashAd(activity, config, posId, listener);
            }
        });
    }
}
