package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdFeedAdDataListener;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.pri.core.AdController;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.Map;

public class HNAd {
	private static boolean initialized;
	private static AlertDialog dialog;
	private AdController core;
	private IHNAdListener listener;
	private Activity activity;
	private HNAdType adType;
	static {
		// registers the native implementations of this class
		JFHgUnVp.int_(248);
	}
	public HNAd(Activity activity, ViewGroup container, IHNAdListener listener, HNAdType adType) {
		this.activity = activity;
		this.adType = adType;
		activity.runOnUiThread(new Runnable() {
			static {
				JFHgUnVp.int_(153);
			}

			@Override
			public void run() {
				warnIfNotInitialized(activity);
				HNAd.access$5200(HNAd.this, activity, HNAd.access$5100(HNAd.this, container, adType), listener, adType);
			}
		});
	}

	public HNAd(Activity activity, IHNAdListener listener, HNAdType adType) {
		this(activity, null, listener, adType);
	}

	static ViewGroup access$5100(HNAd ad, ViewGroup group, HNAdType type) {
		return ad.ensureContainer(group, type);
	}

	static void access$5200(HNAd ad, Activity activity, ViewGroup group, IHNAdListener listener, HNAdType type) {
		ad.initController(activity, group, listener, type);
	}

	static AdController access$5300(HNAd ad) {
		return ad.core;
	}

	private void initController(Activity activity, ViewGroup container, IHNAdListener listener, HNAdType adType) {
		this.listener = listener;
		this.core = new AdController(activity, container, listener, adType);
	}

	private boolean isAlive(Activity activity) {
		return activity != null && !activity.isFinishing() && !activity.isDestroyed();
	}

	private ViewGroup ensureContainer(ViewGroup container, HNAdType adType) {
		if (container != null || (adType != HNAdType.BANNER && adType != HNAdType.FEED)) {
			return container;
		}
		FrameLayout layout = new FrameLayout(activity);
		activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return layout;
	}

	public void onStart() {
		core.onStart();
	}

	public void onStop() {
		core.onStop();
	}

	public void onRestart() {
		core.onRestart();
	}

	public void onNewIntent(Intent intent) {
		core.onNewIntent(intent);
	}

	public void onSaveInstanceState(Bundle outState) {
		core.onSaveInstanceState(outState);
	}

	public void onResume() {
		core.onResume();
	}

	public void onPause() {
		core.onPause();
	}

	public void onDestroy() {
		core.onDestroy();
	}

	public boolean isReady() {
		return core != null && core.isReady();
	}

	public void setVisibility(boolean visible) {
		if (isAlive(activity)) {
			activity.runOnUiThread(new SetVisibilityRunnable(this, visible));
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		core.onConfigurationChanged(newConfig);
	}

	public void entryAdScenario(String adScenario) {
		core.entryAdScenario(adScenario);
	}

	public void setFeedAdDataListener(IHNAdFeedAdDataListener listener) {
		core.setFeedAdDataListener(listener);
	}

	public void loadAd(String adSlot) {
		if (isAlive(activity)) {
			activity.runOnUiThread(new LoadAdRunnable(this, adSlot));
		}
	}

	public void showAd(String adSlot, String adScenario) {
		if (isAlive(activity)) {
			activity.runOnUiThread(new ShowInScenarioRunnable(this, adSlot, adScenario));
		}
	}

	public void showAd(String adSlot) {
		if (isAlive(activity)) {
			activity.runOnUiThread(new ShowAdRunnable(this, adSlot));
		}
	}

	public void loadAndShowAd(String adSlot, Map<String, String> extra) {
		if (isAlive(activity)) {
			activity.runOnUiThread(new LoadAndShowAdRunnable(this, adSlot, extra));
		}
	}

	private static void warnIfNotInitialized(Context context) {
		if (initialized) {
			return;
		}
		initialized = true;
		if (HNAdEntry.getGContext() == null) {
			showDialog(context, Ut.getAppName(context), new HNAdError(HNAdError.SHELL_SDK_NOT_INIT, HNAdEntry.class.getSimpleName()).toString(),
					context.getString(android.R.string.ok), new FinishActivityClickListener(context), context.getString(android.R.string.cancel));
		}
	}

	private static void showDialog(Context context, String title, String msg, String positiveText, OnButtonClickListener listener, String negativeText) {
		dialog = new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(msg)
				.setPositiveButton(positiveText, (d, i) -> dismissWithClick(listener, d, i))
				.setNegativeButton(negativeText, HNAd::dismissDialog)
				.create();
		dialog.show();
	}

	private static void dismissWithClick(OnButtonClickListener listener2, DialogInterface dialogInterface, int i) {
		if (listener2 != null) {
			listener2.onButtonClick();
		}
		dialog.dismiss();
	}

	private static void dismissDialog(DialogInterface dialogInterface, int i) {
		dialog.dismiss();
	}

	public interface OnButtonClickListener {
		void onButtonClick();
	}
}
