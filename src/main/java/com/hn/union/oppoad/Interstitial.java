package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.nwloG.QdWc.stables.StablesNative;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * @Description: OPPO插屏广告
 */
public class Interstitial extends BaseAd {
	private static int retryCount;
	private static Set<InterstitialAd> pendingAds;
	private InterstitialAd interstitialAd;
	private String interPosId;
	private boolean interLoaded;
	private Activity hostActivity;

	static {
		StablesNative.nativeHook(1);
		pendingAds = new HashSet<>();
	}

	public static native void supAd();

	@Override
	public native void load(Activity act, ViewGroup container, String posId, JSONObject config, IHNAdListener listener);

	@Override
	public native void show(Activity act, ViewGroup container, String posId, JSONObject config, IHNAdListener listener);

	public native void loadInterstitialAd(final String scene, final IHNAdListener listener, final boolean isWait);

	public native void showInterAd(int code, String ext);

	private native void O000O0O00OO0O0OOO0O(String scene);

	private native void O000O0O00OO0O0OOO0O(JSONObject config);

	public native void successionShow();

	@Override
	public native boolean isReady();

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
		final Interstitial interstitial;
		final String scene;
		final boolean flag;
		final IHNAdListener listener;

		static {
			StablesNative.nativeHook(4);
		}

		LoadCallback(Interstitial interstitial, String scene, boolean isWait, IHNAdListener listener) {
			this.interstitial = interstitial;
			this.scene = scene;
			this.flag = isWait;
			this.listener = listener;
		}

		@Override
		public native void onSuccess();

		@Override
		public native void onFailed(String errMsg);

		static class InnerAdListener implements IInterstitialAdListener {
			final LoadCallback callback;

			static {
				StablesNative.nativeHook(100);
			}

			InnerAdListener(LoadCallback callback) {
				this.callback = callback;
			}

			@Override
			public native void onAdReady();

			@Override
			public native void onAdShow();

			@Override
			public native void onAdClick();

			@Override
			public native void onAdClose();

			@Override
			public native void onAdFailed(String msg);

			@Override
			public native void onAdFailed(int code, String msg);
		}
	}

	static class AdListener implements IInterstitialAdListener {
		final Interstitial interstitial;
		final InterstitialAd ad;

		static {
			StablesNative.nativeHook(18);
		}

		AdListener(Interstitial interstitial, InterstitialAd a) {
			this.interstitial = interstitial;
			this.ad = a;
		}

		@Override
		public native void onAdReady();

		@Override
		public native void onAdShow();

		@Override
		public native void onAdClick();

		@Override
		public native void onAdClose();

		@Override
		public native void onAdFailed(String msg);

		@Override
		public native void onAdFailed(int code, String msg);
	}

	static class LoadTask implements Runnable {
		final Interstitial interstitial;
		final String scene;

		static {
			StablesNative.nativeHook(143);
		}

		LoadTask(Interstitial interstitial, String s) {
			this.interstitial = interstitial;
			this.scene = s;
		}

		@Override
		public native void run();
	}
}
