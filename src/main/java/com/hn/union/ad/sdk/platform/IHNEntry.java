/*
 * Contract for one ad platform's entry point. It covers initialisation with params and an
 * InitListener; the platform's name, version and permissions; global and game info; exit ads; and
 * the application and activity lifecycle callbacks.
 */
package com.hn.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import org.json.JSONObject;

public interface IHNEntry {
    /**
     * AdController looks for ad classes in the package of each registered entry's implementation
     * class, so the entry's package decides which ad types that platform serves.
     */
    void attachBaseContext(Context context, JSONObject params, InitListener initListener);

    String getSdkNm();

    String getSdkVer();

    String[] getSdkPermission();

    void setGlobalInfo(JSONObject globalInfo);

    void setGameInfo(JSONObject info);

    void setPersonalRecommend(boolean result);

    void showExitAd(IHNExitAdListener listener);

    void onApplicationTerminate(Context context);

    void onApplicationLowMemory(Context context);

    void onApplicationConfigurationChanged(Context context, Configuration configuration);

    void onActivityCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Activity activity, Intent intent);

    void onConfigurationChanged(Activity activity, Configuration configuration);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
