/*
 * Wraps the OPPO interstitial video ad behind the IHNAd interface. load preloads the ad, and show
 * either plays a loaded ad or loads with isWait set so the ad plays as soon as it is ready. Both
 * first wait on Entry.waitInit through LoadCallback, which builds the ad on the UI thread with
 * ForwardingListener. After each close the ad is rebuilt with VideoAdListener, so a fresh ad
 * follows every play. videoLoaded is the shared flag that loading resets, the listeners set and
 * showing consumes.
 */
package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.stables.StablesNative;

import org.json.JSONObject;

/**
 * @Description: OPPO全屏视频广告
 */
public class FullVideo extends BaseAd {
    private static int retryCount;
    /**
     * True only between an onAdReady and the next show, load, failure or destroy; isReady and both
     * show paths read it.
     */
    private boolean videoLoaded;
    private boolean videoShown;
    /**
     * Replaced on each load and on each reload after a close; nulled by onDestroy.
     */
    private InterstitialVideoAd videoAd;
    /**
     * Kept so successionShow and the reload after a close can reuse the last position id without
     * arguments.
     */
    private String videoPosId;
    private Activity hostActivity;

    static {
        StablesNative.nativeHook(87);
    }

    @Override
    public void load(Activity act, ViewGroup container, String posId, JSONObject config, IHNAdListener listener) {
        super.load(act, container, posId, config, listener);
        hostActivity = act;
        videoPosId = posId;
        // Only reassigns config, which super.load has already stored.
        applyConfig(config);
        // isWait false preloads without playing; the caller's listener still gets onAdReady.
        loadFullVideo(posId, listener, false);
    }

    @Override
    public void show(Activity act, ViewGroup container, String posId, JSONObject config, IHNAdListener listener) {
        super.show(act, container, posId, config, listener);
        hostActivity = act;
        videoPosId = posId;
        // A ready ad plays at once. Otherwise a fresh load with isWait true plays it from
        // ForwardingListener.onAdReady, and a refused show reports AD_SHOW_FAIL with the position
        // id as its text.
        if (videoLoaded) {
            showFullVideoAd(HNAdError.AD_SHOW_FAIL, posId);
        } else {
            loadFullVideo(posId, listener, true);
        }
    }

    @Override
    public boolean isReady() {
        return videoLoaded;
    }

    public void loadFullVideo(final String posId, final IHNAdListener listener, final boolean isWait) {
        // Cleared before waiting so isReady and show report false while the new ad loads.
        videoLoaded = false;
        Entry.waitInit(new LoadCallback(this, posId, listener, isWait));
    }

    public void showFullVideoAd(int code, String ext) {
        // When nothing is loaded, including after onDestroy drops the ad, this fails through
        // adListener with the caller's code and text.
        if (!videoLoaded || videoAd == null) {
            adListener.onAdFailed(new HNAdError(code, ext));
            return;
        }
        // The flag is consumed before showAd, so a second call before the next onAdReady fails
        // instead of replaying the same ad.
        videoLoaded = false;
        videoShown = true;
        videoAd.showAd();
    }

    private void createAndLoadAd(String posId) {
        // Used for reloads after a close; VideoAdListener reports through adListener and never
        // auto-plays.
        videoAd = new InterstitialVideoAd(hostActivity, posId, new VideoAdListener(this));
        videoAd.loadAd();
    }

    private void applyConfig(JSONObject config) {
        this.config = config;
    }

    /**
     * Makes the same choice as show, but with the stored position id and listener, for callers
     * that have no arguments to pass.
     */
    public void successionShow() {
        if (videoLoaded) {
            showFullVideoAd(HNAdError.AD_SHOW_FAIL, videoPosId);
        } else {
            loadFullVideo(videoPosId, adListener, true);
        }
    }

    // *************************** LifecyclesUtils ***************************/
    @Override
    public void onStart(Activity act) {
        super.onStart(act);
    }

    @Override
    public void onResume(Activity act) {
        super.onResume(act);
    }

    @Override
    public void onPause(Activity act) {
        super.onPause(act);
    }

    @Override
    public void onStop(Activity act) {
        super.onStop(act);
    }

    @Override
    public void onRestart(Activity act) {
        super.onRestart(act);
    }

    @Override
    public void onDestroy(Activity act) {
        // Destroys and drops the current ad so later shows fail in showFullVideoAd until a new
        // load. Unlike the other hooks, this one does not call the base method.
        if (videoAd != null) {
            videoAd.destroyAd();
            videoAd = null;
        }
        videoLoaded = false;
    }

    @Override
    public void onSaveInstanceState(Activity act, Bundle bundle) {
        super.onSaveInstanceState(act, bundle);
    }

    @Override
    public void onNewIntent(Activity act, Intent intent) {
        super.onNewIntent(act, intent);
    }

    @Override
    public void onConfigurationChanged(Activity act, Configuration configuration) {
        super.onConfigurationChanged(act, configuration);
    }

    static class LoadCallback implements Entry.InitCallback {
        final FullVideo video;
        final String posId;
        final IHNAdListener listener;
        final boolean isWait;

        static {
            StablesNative.nativeHook(8);
        }

        LoadCallback(FullVideo video, final String posId, final IHNAdListener listener, final boolean isWait) {
            this.video = video;
            this.posId = posId;
            this.listener = listener;
            this.isWait = isWait;
        }

        @Override
        public void onSuccess() {
            // Building and loading the ad are posted to the host activity's UI thread rather than
            // done inside this callback.
            video.hostActivity.runOnUiThread(new ReloadTask(this));
        }

        @Override
        public void onFailed(String errMsg) {
            // Init failure reaches only the listener given to this load, as PLATFORM_INIT_FAIL
            // with the init message.
            listener.onAdFailed(new HNAdError(HNAdError.PLATFORM_INIT_FAIL, errMsg));
        }

        static class ReloadTask implements Runnable {
            final LoadCallback callback;

            static {
                StablesNative.nativeHook(90);
            }

            ReloadTask(LoadCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                FullVideo video = callback.video;
                // The first ad of each load gets ForwardingListener so it can honour isWait and
                // report readiness to the per-load listener.
                video.videoAd = new InterstitialVideoAd(video.hostActivity, callback.posId, new ForwardingListener(callback));
                video.videoAd.loadAd();
            }
        }

        static class FailTask implements Runnable {
            final LoadCallback callback;

            static {
                StablesNative.nativeHook(105);
            }

            FailTask(LoadCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                // Reports the position id as the error text, not the SDK message.
                callback.listener.onAdFailed(new HNAdError(HNAdError.AD_LOAD_FAIL, callback.posId));
            }
        }

        static class ForwardingListener implements IInterstitialVideoAdListener {
            final LoadCallback callback;

            static {
                StablesNative.nativeHook(60);
            }

            ForwardingListener(LoadCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onAdReady() {
                // Set before showFullVideoAd, whose guard would otherwise reject the ad; with
                // isWait the ad plays right after readiness is reported.
                callback.video.videoLoaded = true;
                callback.listener.onAdReady();
                if (callback.isWait) {
                    callback.video.showFullVideoAd(HNAdError.AD_SHOW_FAIL, callback.posId);
                }
            }

            @Override
            public void onAdFailed(String msg) {
                onAdFailed(HNAdError.AD_LOAD_FAIL, msg);
            }

            @Override
            public void onAdFailed(int code, String msg) {
                // The SDK code is dropped; FailTask reports AD_LOAD_FAIL on the UI thread.
                callback.video.videoLoaded = false;
                callback.video.hostActivity.runOnUiThread(new FailTask(callback));
            }

            @Override
            public void onAdClose() {
                callback.video.videoShown = false;
                callback.video.adListener.onAdDismissed();
                // Rebuilds the ad with VideoAdListener so the next show can play without another
                // init wait.
                callback.video.createAndLoadAd(callback.posId);
            }

            @Override
            public void onAdShow() {
                callback.video.adListener.onAdShow();
            }

            @Override
            public void onAdClick() {
                callback.video.adListener.onAdClick();
            }

            @Override
            public void onVideoPlayComplete() {
                // A completed play is reported as a reward.
                callback.video.adListener.onAdReward();
            }
        }
    }

    static class VideoAdListener implements IInterstitialVideoAdListener {
        final FullVideo video;

        static {
            StablesNative.nativeHook(121);
        }

        VideoAdListener(FullVideo video) {
            this.video = video;
        }

        @Override
        public void onAdReady() {
            video.videoLoaded = true;
            video.adListener.onAdReady();
        }

        @Override
        public void onAdFailed(String msg) {
            onAdFailed(HNAdError.AD_LOAD_FAIL, msg);
        }

        @Override
        public void onAdFailed(int code, String msg) {
            video.videoLoaded = false;
            // Unlike the first-load path, this passes the SDK message on through ErrorTask.
            video.hostActivity.runOnUiThread(new ErrorTask(video, msg));
        }

        @Override
        public void onAdClose() {
            video.videoShown = false;
            video.adListener.onAdDismissed();
            video.createAndLoadAd(video.videoPosId);
        }

        @Override
        public void onAdShow() {
            video.adListener.onAdShow();
        }

        @Override
        public void onAdClick() {
            video.adListener.onAdClick();
        }

        @Override
        public void onVideoPlayComplete() {
            video.adListener.onAdReward();
        }
    }

    static class ErrorTask implements Runnable {
        final FullVideo video;
        final String msg;

        static {
            StablesNative.nativeHook(63);
        }

        ErrorTask(FullVideo video, String msg) {
            this.video = video;
            this.msg = msg;
        }

        @Override
        public void run() {
            video.adListener.onAdFailed(new HNAdError(HNAdError.AD_LOAD_FAIL, msg));
        }
    }
}
