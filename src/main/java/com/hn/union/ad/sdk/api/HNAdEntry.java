package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.hn.cc.ads.ByteUtils;
import com.hn.cc.ads.SdkHelper;
import com.hn.union.ad.sdk.platform.IHNExitAdListener;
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
    native private static void O000O0O00OO0O0OOO0O(Activity activity, boolean paramBoolean);

    native private static void O000O0O00OO0O0OOO0O(Context context);

    native public static void attachBaseContext(Context context);

    native public static void onApplicationCreate(Context context);

    native public static void onApplicationTerminate(Context context);

    native public static void onApplicationLowMemory(Context context);

    native public static void onApplicationConfigurationChanged(Context context, Configuration configuration);

    native public static Context getGContext();

    native public static String getChannelId();

    native public static void requestPermission(Activity activity, SdkHelper.PermissionCallback callback);

    native public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] returnValues);

    native public static void onActivityCreate(Activity activity);

    native public static void onStart(Activity activity);

    native public static void onStop(Activity activity);

    native public static void onDestroy(Activity activity);

    native public static void onResume(Activity activity);

    native public static void onPause(Activity activity);

    native public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);

    native public static void onNewIntent(Activity activity, Intent intent);

    native public static void onRestart(Activity activity);

    native public static void onConfigurationChanged(Activity activity, Configuration configuration);

    native public static void setPersonalRecommend(boolean isRecommendationPersonalized);

    native public static void setDebugMode(boolean debugMode);

    native public static void setGameInfo(JSONObject gameData);

    native public static void showExitAd(IHNExitAdListener exitAdListener);
}
