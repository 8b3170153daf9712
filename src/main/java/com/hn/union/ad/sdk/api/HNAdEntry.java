/*
 * Static entry point that a host app calls from its Application and Activity callbacks; nearly
 * every method forwards to HNAdEntryMgr. The expected order is attachBaseContext (stores the
 * context), then onApplicationCreate (builds the SdkHelper and starts loading entries), then the
 * activity callbacks. sdkHelper is assigned only in init, so any method that uses it needs
 * onApplicationCreate to have run first. When the activity is created, a permission check is
 * started and the global-info URL is fetched, and HNAdEntryClosure hands the parsed response to
 * HNAdEntryMgr.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.hn.cc.ads.ByteUtils;
import com.hn.cc.ads.SdkHelper;
import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.IHNEntry;
import com.hn.union.ad.sdk.platform.IHNExitAdListener;
import com.hn.union.ad.sdk.pri.core.HNAdEntryMgr;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

import org.json.JSONObject;

public class HNAdEntry {
    /**
     * Decoded once at class load; this is the address that checkPermissionsAndFetchGlobalInfo
     * sends its GET request to.
     */
    private static final String globalInfoUrl;
    static {NativeLoader.init(51);globalInfoUrl = ByteUtils.decodeBytes(
            new byte[]{},
            new byte[]{}
    );}
    /**
     * Decoded at class load; getChannelId uses it as the application meta-data key.
     */
    private static final String channelIdMetaKey;
    static {channelIdMetaKey = ByteUtils.decodeBytes(
            new byte[]{},
            new byte[]{}
    );}
    private static final String encodedStringThree;
    static {encodedStringThree = ByteUtils.decodeBytes(
            new byte[]{},
            new byte[]{}
    );}
    private static final String encodedStringFour;
    static {encodedStringFour = ByteUtils.decodeBytes(
            new byte[]{},
            new byte[]{}
    );}

    private static final String encodedStringFive;
    static {encodedStringFive = ByteUtils.decodeBytes(
            new byte[]{},
            new byte[]{}
    );}
    private static final String encodedStringSix;
    static {encodedStringSix = ByteUtils.decodeBytes(
            new byte[]{},
            new byte[]{}
    );}
    private static final String encodedStringSeven;
    static {encodedStringSeven = ByteUtils.decodeBytes(
            new byte[]{},
            new byte[]{}
    );}
    private static final String encodedStringEight;
    static {encodedStringEight = ByteUtils.decodeBytes(
            new byte[]{},
            new byte[]{}
    );}
    private static final long zeroLongValue = 0;
    private static final int zeroLongFlag = 1;
    /**
     * 4320 hours, which is 180 days or 15,552,000,000 ms; the first three factors multiply as int
     * (15,552,000 fits), and the trailing 1000L widens the product to long before it could
     * overflow.
     */
    private static final long cacheExpiryMillis = 4320 * 60 * 60 * 1000L;
    /**
     * Five hours, which is 18,000,000 ms; adding the zero constant leaves the value unchanged.
     */
    private static final long updateIntervalMillis = zeroLongValue + 5 * 60 * 60 * 1000L;
    private static final int retryCount = zeroLongFlag;
    /**
     * Set by attachBaseContext; HNAdEntryClosure2 reads it back through getGContext when entries
     * finish loading, so it must be set before that callback fires.
     */
    private static Context appContext;
    private static boolean initialized = false;
    /**
     * Created only in init; requestPermission, onRequestPermissionsResult and
     * checkPermissionsAndFetchGlobalInfo dereference it.
     */
    private static SdkHelper sdkHelper;
    /**
     * Starts the SDK permission check and then issues the global-info GET right after
     * checkPermissions returns, not from the permission callback, so the request does not wait on
     * the permission outcome.
     */
    private static void checkPermissionsAndFetchGlobalInfo(Activity activity, boolean requestIfDenied) {
        sdkHelper.checkPermissions(activity, HNAdEntryMgr.getSdkPermissions(), new PermissionCheckCallback(requestIfDenied, activity));
        sdkHelper.httpGet(globalInfoUrl, new HNAdEntryClosure(activity));
    }

    /**
     * Creates the helper before asking it to load entries, because the load callback relies on the
     * helper-driven flow; the loaded entries reach HNAdEntryMgr asynchronously through
     * HNAdEntryClosure2.
     */
    private static void init(Context context) {
        sdkHelper = new SdkHelper(context);
        sdkHelper.loadEntries(new HNAdEntryClosure2());
        initialized = true;
    }

    /**
     * Must run before onApplicationCreate so that appContext is non-null when the entry-load
     * callback reads it.
     */
    public static void attachBaseContext(Context context) {
        appContext = context;
        Ut.setContext(context);
    }

    public static void onApplicationCreate(Context context) {
        init(context);
    }

    /**
     * Notifies the manager first and clears it afterwards, so the entries still exist when they
     * receive the terminate call.
     */
    public static void onApplicationTerminate(Context context) {
        HNAdEntryMgr.onApplicationTerminate(context);
        HNAdEntryMgr.clear();
    }

    public static void onApplicationLowMemory(Context context) {
        HNAdEntryMgr.onApplicationLowMemory(context);
    }

    public static void onApplicationConfigurationChanged(Context context, Configuration configuration) {
        HNAdEntryMgr.onApplicationConfigurationChanged(context, configuration);
    }

    public static Context getGContext() {
        return appContext;
    }

    /**
     * Passes an empty string as the third argument to the meta-data lookup, for use when the key
     * is absent.
     */
    public static String getChannelId() {
        return Ut.getMetaDataFromApplication(appContext, channelIdMetaKey, "");
    }

    /**
     * The caller's callback is wrapped in HNAdEntryClosure4, which ignores a null callback, so
     * passing null is allowed.
     */
    public static void requestPermission(Activity activity, SdkHelper.PermissionCallback callback) {
        sdkHelper.requestPermission(activity, HNAdEntryMgr.getSdkPermissions(), new HNAdEntryClosure4(callback));
    }

    /**
     * The SdkHelper sees the result before the manager does, so SDK-level permission callbacks run
     * before the per-entry handlers.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] returnValues) {
        sdkHelper.onRequestPermissionsResult(requestCode, permissions, returnValues);
        HNAdEntryMgr.onRequestPermissionsResult(activity, requestCode, permissions, returnValues);
    }

    /**
     * Passes true, so the permission check may ask the user when permissions are missing.
     */
    public static void onActivityCreate(Activity activity) {
        HNAdEntryMgr.onActivityCreate(activity);
        checkPermissionsAndFetchGlobalInfo(activity, true);
    }

    public static void onStart(Activity activity) {
        HNAdEntryMgr.onStart(activity);
    }

    public static void onStop(Activity activity) {
        HNAdEntryMgr.onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        HNAdEntryMgr.onDestroy(activity);
    }

    public static void onResume(Activity activity) {
        HNAdEntryMgr.onResume(activity);
    }

    public static void onPause(Activity activity) {
        HNAdEntryMgr.onPause(activity);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        HNAdEntryMgr.onActivityResult(activity, requestCode, resultCode, intent);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        HNAdEntryMgr.onNewIntent(activity, intent);
    }

    public static void onRestart(Activity activity) {
        HNAdEntryMgr.onRestart(activity);
    }

    public static void onConfigurationChanged(Activity activity, Configuration configuration) {
        HNAdEntryMgr.onConfigurationChanged(activity, configuration);
    }

    public static void setPersonalRecommend(boolean isRecommendationPersonalized) {
        HNAdEntryMgr.setPersonalRecommend(isRecommendationPersonalized);
    }

    public static void setDebugMode(boolean debugMode) {
        Ut.setDebugMode(debugMode);
    }

    /**
     * Pushes the same JSON object to every entry currently registered; if no entries have loaded
     * yet, the loop does nothing.
     */
    public static void setGameInfo(JSONObject gameData) {
        for (IHNEntry entry : HNAdEntryMgr.getEntries().values()) {
            entry.setGameInfo(gameData);
        }
    }

    public static void showExitAd(IHNExitAdListener exitAdListener) {
        HNAdEntryMgr.showExitAd(exitAdListener);
    }
}
