/*
 * Contract that each platform ad implements: it loads or shows an ad for a position id into a
 * container using a JSON config, reports outcomes through an IHNAdListener, and receives the host
 * activity's lifecycle calls.
 */
package com.hn.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import org.json.JSONObject;

public interface IHNAd {
    /**
     * AdController passes its EventHook as the listener here, and an empty JSONObject as the
     * config when no extra parameters were given.
     */
    void load(Activity activity, ViewGroup container, String posId, JSONObject config, IHNAdListener listener);

    void show(Activity activity, ViewGroup container, String posId, JSONObject config, IHNAdListener listener);

    void entryAdScenario(String scenario);

    boolean isReady();

    void setVisibility(boolean visible);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onSaveInstanceState(Activity activity, Bundle bundle);

    void onNewIntent(Activity activity, Intent intent);

    void onConfigurationChanged(Activity activity, Configuration configuration);
}
