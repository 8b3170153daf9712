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
    private static final String encodedStringOne;
    static {NativeLoader.init(51);encodedStringOne = ByteUtils.decodeBytes(
            new byte[]{},
            new byte[]{}
    );}
    private static final String encodedStringTwo;
    static {encodedStringTwo = ByteUtils.decodeBytes(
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
    private static final long cacheExpiryMillis = 4320 * 60 * 60 * 1000L;
    private static final long updateIntervalMillis = zeroLongValue + 5 * 60 * 60 * 1000L;
    private static final int retryCount = zeroLongFlag;
    private static Context appContext;
    private static boolean initialized = false;
    private static SdkHelper sdkHelper;
    private static void O000O0O00OO0O0OOO0O(Activity activity, boolean paramBoolean) {
        sdkHelper.checkPermissions(activity, HNAdEntryMgr.O000O0O00OO0OO0OO0O(), new HNAdEntryClosure3(paramBoolean, activity));
        sdkHelper.httpGet(encodedStringOne, new HNAdEntryClosure(activity));
    }

    private static void O000O0O00OO0O0OOO0O(Context context) {
        sdkHelper = new SdkHelper(context);
        sdkHelper.loadEntries(new HNAdEntryClosure2());
        initialized = true;
    }

    public static void attachBaseContext(Context context) {
        appContext = context;
        Ut.setContext(context);
    }

    public static void onApplicationCreate(Context context) {
        O000O0O00OO0O0OOO0O(context);
    }

    public static void onApplicationTerminate(Context context) {
        HNAdEntryMgr.O000O0O00OO0O0OOOO0(context);
        HNAdEntryMgr.O000O0O00OO0OOO0OO0();
    }

    public static void onApplicationLowMemory(Context context) {
        HNAdEntryMgr.O000O0O00OO0O0OOO0O(context);
    }

    public static void onApplicationConfigurationChanged(Context context, Configuration configuration) {
        HNAdEntryMgr.O000O0O00OO0O0OOO0O(context, configuration);
    }

    public static Context getGContext() {
        return appContext;
    }

    public static String getChannelId() {
        return Ut.getMetaDataFromApplication(appContext, encodedStringTwo, "");
    }

    public static void requestPermission(Activity activity, SdkHelper.PermissionCallback callback) {
        sdkHelper.requestPermission(activity, HNAdEntryMgr.O000O0O00OO0OO0OO0O(), new HNAdEntryClosure4(callback));
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] returnValues) {
        sdkHelper.onRequestPermissionsResult(requestCode, permissions, returnValues);
        HNAdEntryMgr.O000O0O00OO0O0OOO0O(activity, requestCode, permissions, returnValues);
    }

    public static void onActivityCreate(Activity activity) {
        HNAdEntryMgr.O000O0O00OO0O0OOO0O(activity);
        O000O0O00OO0O0OOO0O(activity, true);
    }

    public static void onStart(Activity activity) {
        HNAdEntryMgr.O000O0O00OO0O0OOOO0(activity);
    }

    public static void onStop(Activity activity) {
        HNAdEntryMgr.O000O0O00OO0OO0OOO0(activity);
    }

    public static void onDestroy(Activity activity) {
        HNAdEntryMgr.O000O0O00OO0OOO0O0O(activity);
    }

    public static void onResume(Activity activity) {
        HNAdEntryMgr.O000O0O00OO0OO0O0OO(activity);
    }

    public static void onPause(Activity activity) {
        HNAdEntryMgr.O000O0O00OO0OO0OO0O(activity);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        HNAdEntryMgr.O000O0O00OO0O0OOO0O(activity, requestCode, resultCode, intent);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        HNAdEntryMgr.O000O0O00OO0O0OOO0O(activity, intent);
    }

    public static void onRestart(Activity activity) {
        HNAdEntryMgr.O000O0O00OO0OOO0OO0(activity);
    }

    public static void onConfigurationChanged(Activity activity, Configuration configuration) {
        HNAdEntryMgr.O000O0O00OO0O0OOO0O(activity, configuration);
    }

    public static void setPersonalRecommend(boolean isRecommendationPersonalized) {
        HNAdEntryMgr.O000O0O00OO0O0OOO0O(isRecommendationPersonalized);
    }

    public static void setDebugMode(boolean debugMode) {
        Ut.setDebugMode(debugMode);
    }

    public static void setGameInfo(JSONObject gameData) {
        for (IHNEntry entry : HNAdEntryMgr.O000O0O00OO0OO0O0OO().values()) {
            entry.setGameInfo(gameData);
        }
    }

    public static void showExitAd(IHNExitAdListener exitAdListener) {
        HNAdEntryMgr.O000O0O00OO0O0OOO0O(exitAdListener);
    }
}
