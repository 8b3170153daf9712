package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xl.iux.vc.text.StringCrypto;
import com.dornezo.if_.do_.nwloG.QdWc.stables.StablesNative;

import org.json.JSONObject;

public class BaseAd implements IHNAd {
	protected Activity activity;
	protected ViewGroup container;
	protected IHNAdListener adListener;
	protected JSONObject config;
	protected String posId;
	private String adKey = StringCrypto.decrypt(new byte[]{}, new byte[]{});
	protected String scenario = "";

	static {
		// Registers this class's native method bodies
		StablesNative.nativeHook(35);
	}

	@Override
	public native void load(Activity act, ViewGroup container, String posId, JSONObject config, IHNAdListener listener);

	@Override
	public native void show(Activity act, ViewGroup container, String posId, JSONObject config, IHNAdListener listener);

	@Override
	public native void entryAdScenario(String scenario);

	@Override
	public native boolean isReady();

	@Override
	public native void setVisibility(boolean visible);

	protected native boolean O000O0O00OO0O0OOO0O(int i);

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
}
