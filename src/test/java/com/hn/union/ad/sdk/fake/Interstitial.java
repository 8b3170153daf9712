package com.hn.union.ad.sdk.fake;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import org.json.JSONObject;

/** The fake platform's interstitial: it answers only when a test calls its listener. */
public class Interstitial implements IHNAd {
    /**
     * Static and overwritten by each load or show, so it always holds the listener from the latest
     * call on any instance.
     */
    public static IHNAdListener listener;

    @Override
    public void load(Activity activity, ViewGroup container, String posId, JSONObject config, IHNAdListener l) {
        listener = l;
    }

    @Override
    public void show(Activity activity, ViewGroup container, String posId, JSONObject config, IHNAdListener l) {
        listener = l;
    }

    @Override
    public void entryAdScenario(String scenario) {
    }

    @Override
    public boolean isReady() {
        // Always false, even after load, so callers that wait for readiness never see it ready
        // from this class alone.
        return false;
    }

    @Override
    public void setVisibility(boolean visible) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {
    }
}
