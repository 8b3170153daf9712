/*
 * Wraps the OPPO interstitial ad behind IHNAd with the same load, show and wait-then-show flow as
 * the full-screen video. Entry.waitInit runs LoadCallback, whose first ad uses InnerAdListener,
 * and every close schedules LoadTask to rebuild the ad with AdListener. Each created ad also goes
 * into the class-wide pendingAds set, shared by every instance, and leaves it on close, on
 * AdListener failures and on destroy; supAd destroys whatever is still in it. interLoaded is the
 * readiness flag that loading resets, onAdReady sets and showInterAd consumes.
 */
package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.hn.union.ad.sdk.platform.HNAdError;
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
	/**
	 * Static, so it holds ads from every Interstitial instance; supAd is the only step that
	 * empties it in one go.
	 */
	private static Set<InterstitialAd> pendingAds;
	private InterstitialAd interstitialAd;
	private String interPosId;
	private boolean interLoaded;
	private Activity hostActivity;

	static {
		StablesNative.nativeHook(1);
		pendingAds = new HashSet<>();
	}

	/**
	 * Destroys every tracked ad from any instance, then empties the set.
	 */
	public static void supAd() {
		for (InterstitialAd ad : pendingAds) {
			ad.destroyAd();
		}
		pendingAds.clear();
	}

	@Override
	public void load(Activity act, ViewGroup container, String posId, JSONObject config, IHNAdListener listener) {
		super.load(act, container, posId, config, listener);
		hostActivity = act;
		interPosId = posId;
		applyConfig(config);
		loadInterstitialAd(posId, listener, false);
	}

	@Override
	public void show(Activity act, ViewGroup container, String posId, JSONObject config, IHNAdListener listener) {
		super.show(act, container, posId, config, listener);
		hostActivity = act;
		interPosId = posId;
		// Plays a ready ad now; otherwise loads with isWait true so InnerAdListener.onAdReady
		// plays it.
		if (interLoaded) {
			showInterAd(HNAdError.AD_SHOW_FAIL, posId);
		} else {
			loadInterstitialAd(posId, listener, true);
		}
	}

	public void loadInterstitialAd(final String posId, final IHNAdListener listener, final boolean isWait) {
		// Cleared first so isReady reports false during the init wait and the load.
		interLoaded = false;
		Entry.waitInit(new LoadCallback(this, posId, isWait, listener));
	}

	public void showInterAd(int code, String ext) {
		// When nothing is loaded, or onDestroy has dropped the ad, this fails through adListener
		// with the caller's code and text.
		if (!interLoaded || interstitialAd == null) {
			adListener.onAdFailed(new HNAdError(code, ext));
			return;
		}
		// Consumed before showAd, so a repeat call fails until the next onAdReady.
		interLoaded = false;
		interstitialAd.showAd();
	}

	private void createAndLoadAd(String posId) {
		InterstitialAd ad = new InterstitialAd(hostActivity, posId);
		ad.setAdListener(new AdListener(this, ad));
		// Tracked before loading so supAd can destroy it even if no callback ever arrives.
		pendingAds.add(ad);
		interstitialAd = ad;
		ad.loadAd();
	}

	private void applyConfig(JSONObject config) {
		this.config = config;
	}

	public void successionShow() {
		if (interLoaded) {
			showInterAd(HNAdError.AD_SHOW_FAIL, interPosId);
		} else {
			loadInterstitialAd(interPosId, adListener, true);
		}
	}

	@Override
	public boolean isReady() {
		return interLoaded;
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
		if (interstitialAd != null) {
			// Untracked before destroying so supAd does not destroy the same ad again.
			pendingAds.remove(interstitialAd);
			interstitialAd.destroyAd();
			interstitialAd = null;
		}
		interLoaded = false;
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
		final Interstitial interstitial;
		final String posId;
		final boolean isWait;
		final IHNAdListener listener;

		static {
			StablesNative.nativeHook(4);
		}

		LoadCallback(Interstitial interstitial, String posId, boolean isWait, IHNAdListener listener) {
			this.interstitial = interstitial;
			this.posId = posId;
			this.isWait = isWait;
			this.listener = listener;
		}

		@Override
		public void onSuccess() {
			// Unlike the video wrapper, this builds the ad directly in the callback rather than
			// posting it to the UI thread.
			InterstitialAd ad = new InterstitialAd(interstitial.hostActivity, posId);
			ad.setAdListener(new InnerAdListener(this));
			pendingAds.add(ad);
			interstitial.interstitialAd = ad;
			ad.loadAd();
		}

		@Override
		public void onFailed(String errMsg) {
			listener.onAdFailed(new HNAdError(HNAdError.PLATFORM_INIT_FAIL, errMsg));
		}

		static class InnerAdListener implements IInterstitialAdListener {
			final LoadCallback callback;

			static {
				StablesNative.nativeHook(100);
			}

			InnerAdListener(LoadCallback callback) {
				this.callback = callback;
			}

			@Override
			public void onAdReady() {
				// The flag must be set before showInterAd, which rejects unloaded ads; with isWait
				// the ad plays right after readiness is reported to the per-load listener.
				callback.interstitial.interLoaded = true;
				callback.listener.onAdReady();
				if (callback.isWait) {
					callback.interstitial.showInterAd(HNAdError.AD_SHOW_FAIL, callback.posId);
				}
			}

			@Override
			public void onAdShow() {
				callback.interstitial.adListener.onAdShow();
			}

			@Override
			public void onAdClick() {
				callback.interstitial.adListener.onAdClick();
			}

			@Override
			public void onAdClose() {
				// Removes whichever ad the instance holds now, then reloads on the UI thread with
				// this load's position id.
				pendingAds.remove(callback.interstitial.interstitialAd);
				callback.interstitial.adListener.onAdDismissed();
				callback.interstitial.hostActivity.runOnUiThread(new LoadTask(callback.interstitial, callback.posId));
			}

			@Override
			public void onAdFailed(String msg) {
				onAdFailed(HNAdError.AD_LOAD_FAIL, msg);
			}

			@Override
			public void onAdFailed(int code, String msg) {
				callback.interstitial.interLoaded = false;
				// The SDK code is dropped, and the failure goes to this load's listener as
				// AD_LOAD_FAIL.
				callback.listener.onAdFailed(new HNAdError(HNAdError.AD_LOAD_FAIL, msg));
			}
		}
	}

	static class AdListener implements IInterstitialAdListener {
		final Interstitial interstitial;
		/**
		 * The ad this listener belongs to, so close and failure remove exactly that ad from
		 * pendingAds.
		 */
		final InterstitialAd ad;

		static {
			StablesNative.nativeHook(18);
		}

		AdListener(Interstitial interstitial, InterstitialAd a) {
			this.interstitial = interstitial;
			this.ad = a;
		}

		@Override
		public void onAdReady() {
			interstitial.interLoaded = true;
			interstitial.adListener.onAdReady();
		}

		@Override
		public void onAdShow() {
			interstitial.adListener.onAdShow();
		}

		@Override
		public void onAdClick() {
			interstitial.adListener.onAdClick();
		}

		@Override
		public void onAdClose() {
			pendingAds.remove(ad);
			interstitial.adListener.onAdDismissed();
			// Reloads with the instance's last position id, which a later show may have changed
			// since this ad loaded.
			interstitial.hostActivity.runOnUiThread(new LoadTask(interstitial, interstitial.interPosId));
		}

		@Override
		public void onAdFailed(String msg) {
			onAdFailed(HNAdError.AD_LOAD_FAIL, msg);
		}

		@Override
		public void onAdFailed(int code, String msg) {
			interstitial.interLoaded = false;
			pendingAds.remove(ad);
			interstitial.adListener.onAdFailed(new HNAdError(HNAdError.AD_LOAD_FAIL, msg));
		}
	}

	static class LoadTask implements Runnable {
		final Interstitial interstitial;
		final String posId;

		static {
			StablesNative.nativeHook(143);
		}

		LoadTask(Interstitial interstitial, String posId) {
			this.interstitial = interstitial;
			this.posId = posId;
		}

		@Override
		public void run() {
			// Runs on the UI thread, posted from onAdClose.
			interstitial.createAndLoadAd(posId);
		}
	}
}
