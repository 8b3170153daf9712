/*
 * Common base for the ad formats in this package. load and show only record the host activity,
 * container, position id, config and listener into protected fields that subclasses read later, so
 * a subclass must call super before it uses adListener. Readiness defaults to false, and
 * visibility toggles the container. Every lifecycle hook is an empty default for subclasses to
 * override.
 */
package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xl.iux.vc.text.StringCrypto;
import com.dornezo.if_.do_.nwloG.QdWc.stables.StablesNative;

import org.json.JSONObject;

import java.util.Random;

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
	public void load(Activity act, ViewGroup container, String posId, JSONObject config, IHNAdListener listener) {
		this.activity = act;
		this.container = container;
		this.posId = posId;
		this.config = config;
		this.adListener = listener;
	}

	@Override
	public void show(Activity act, ViewGroup container, String posId, JSONObject config, IHNAdListener listener) {
		this.activity = act;
		this.container = container;
		this.posId = posId;
		this.config = config;
		this.adListener = listener;
	}

	@Override
	public void entryAdScenario(String scenario) {
		this.scenario = scenario;
	}

	/**
	 * Defaults to false; subclasses report their own loaded flag instead.
	 */
	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public void setVisibility(boolean visible) {
		// A null container, as before any load or show, makes this a no-op; hiding uses GONE so
		// the container gives up its layout space.
		if (container != null) {
			container.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * nextInt(100) draws 0 to 99, so percent 30 is true for draws 0 to 29, about 30% of calls; 0
	 * or less is always false and 100 or more always true.
	 */
	protected boolean randomChance(int percent) {
		return percent > 0 && new Random().nextInt(100) < percent;
	}

	// *************************** LifecyclesUtils ***************************/

	@Override
	public void onStart(Activity act) {
	}

	@Override
	public void onResume(Activity act) {
	}

	@Override
	public void onPause(Activity act) {
	}

	@Override
	public void onStop(Activity act) {
	}

	@Override
	public void onRestart(Activity act) {
	}

	@Override
	public void onDestroy(Activity act) {
	}

	@Override
	public void onSaveInstanceState(Activity act, Bundle bundle) {
	}

	@Override
	public void onNewIntent(Activity act, Intent intent) {
	}

	@Override
	public void onConfigurationChanged(Activity act, Configuration configuration) {
	}
}
