package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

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
	public HNAd(Activity activity2, ViewGroup container, IHNAdListener listener2, HNAdType adType2) {
		this.activity = activity2;
		this.adType = adType2;
		activity2.runOnUiThread(new Runnable() {
			static {
				JFHgUnVp.int_(153);
			}

			@Override
			public native void run();
		});
	}

	public HNAd(Activity activity2, IHNAdListener listener2, HNAdType adType2) {
		this(activity2, null, listener2, adType2);
	}

	static ViewGroup access$5100(HNAd ad, ViewGroup group, HNAdType type) {
		return ad.O000O0O00OO0O0OOO0O(group, type);
	}

	static void access$5200(HNAd ad, Activity activity, ViewGroup group, IHNAdListener listener, HNAdType type) {
		ad.O000O0O00OO0O0OOO0O(activity, group, listener, type);
	}

	static AdController access$5300(HNAd ad) {
		return ad.core;
	}

	private native void O000O0O00OO0O0OOO0O(Activity activity2, ViewGroup viewGroup, IHNAdListener iHNAdListener, HNAdType myAdType);

	private native boolean O000O0O00OO0O0OOO0O(Activity activity2);

	private native ViewGroup O000O0O00OO0O0OOO0O(ViewGroup container, HNAdType adType2);

	public native void onStart();

	public native void onStop();

	public native void onRestart();

	public native void onNewIntent(Intent intent);

	public native void onSaveInstanceState(Bundle outState);

	public native void onResume();

	public native void onPause();

	public native void onDestroy();

	public native boolean isReady();

	public native void setVisibility(boolean visibile);

	public native void onConfigurationChanged(Configuration newConfig);

	public native void entryAdScenario(String adId);

	public native void setFeedAdDataListener(IHNAdFeedAdDataListener listener2);

	public native void loadAd(String adSlot);

	public native void showAd(String adSlot, String slot);

	public native void showAd(String adSlot);

	public native void loadAndShowAd(String adSlot, Map<String, String> map);

	private static native void O000O0O00OO0O0OOO0O(Context context);

	private static native void O000O0O00OO0O0OOO0O(Context context, String title, String msg, String positiveText, OnButtonClickListener listener2, String negativeText);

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
