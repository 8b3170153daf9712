package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.stables.StablesNative;

import org.json.JSONObject;

/**
 * @Description: OPPO全屏视频广告
 */
public class FullVideo extends BaseAd {
    private static int retryCount;
    private boolean videoLoaded;
    private boolean videoShown;
    private InterstitialVideoAd videoAd;
    private String videoPosId;
    private Activity hostActivity;

    static {
        StablesNative.nativeHook(87);
    }

    @Override
    public native void load(Activity act, ViewGroup container, String posId, JSONObject config, IHNAdListener listener);

    @Override
    public native void show(Activity act, ViewGroup container, String posId, JSONObject config, IHNAdListener listener);

    public native void loadFullVideo(final String scene, final IHNAdListener listener, final boolean isWait);

    public native void showFullVideoAd(int code, String ext);

    private native void O000O0O00OO0O0OOO0O(String scene);

    private native void O000O0O00OO0O0OOO0O(JSONObject config);

    public native void successionShow();

    // *************************** LifecyclesUtils ***************************/
    @Override
    public native void onStart(Activity act);

    @Override
    public native void onResume(Activity act);

    @Override
    public native void onPause(Activity act);

    @Override
    public native void onStop(Activity act);

    @Override
    public native void onRestart(Activity act);

    @Override
    public native void onDestroy(Activity act);

    @Override
    public native void onSaveInstanceState(Activity act, Bundle bundle);

    @Override
    public native void onNewIntent(Activity act, Intent intent);

    @Override
    public native void onConfigurationChanged(Activity act, Configuration configuration);

    static class LoadCallback implements Entry.InitCallback {
        final FullVideo video;
        final String scene;
        final IHNAdListener listener;
        final boolean isWait;

        static {
            StablesNative.nativeHook(8);
        }

        LoadCallback(FullVideo video, final String scene, final IHNAdListener listener, final boolean isWait) {
            this.video = video;
            this.scene = scene;
            this.listener = listener;
            this.isWait = isWait;
        }

        @Override
        public native void onSuccess();

        @Override
        public native void onFailed(String errMsg);

        static class ReloadTask implements Runnable {
            final LoadCallback callback;

            static {
                StablesNative.nativeHook(90);
            }

            ReloadTask(LoadCallback callback) {
                this.callback = callback;
            }

            @Override
            public native void run();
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
            public native void run();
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
            public native void onAdReady();

            @Override
            public native void onAdFailed(String msg);

            @Override
            public native void onAdFailed(int code, String msg);

            @Override
            public native void onAdClose();

            @Override
            public native void onAdShow();

            @Override
            public native void onAdClick();

            @Override
            public native void onVideoPlayComplete();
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
        public native void onAdReady();

        @Override
        public native void onAdFailed(String msg);

        @Override
        public native void onAdFailed(int code, String msg);

        @Override
        public native void onAdClose();

        @Override
        public native void onAdShow();

        @Override
        public native void onAdClick();

        @Override
        public native void onVideoPlayComplete();
    }

    static class ErrorTask implements Runnable {
        final FullVideo video;
        final String scene;

        static {
            StablesNative.nativeHook(63);
        }

        ErrorTask(FullVideo video, String s) {
            this.video = video;
            this.scene = s;
        }

        @Override
        public native void run();
    }
}
