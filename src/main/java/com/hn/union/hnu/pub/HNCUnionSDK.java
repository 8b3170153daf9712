/*
 * Static facade that forwards each game-side call unchanged to the matching UnionSdk static
 * method. Its calls cover the application and activity lifecycle, login, pay, products,
 * subscriptions, missing orders, exchange, quit, reporting, events and the two jump actions. The
 * only state it keeps is the main activity recorded by onMainActivityCreate, which showClDialog
 * needs, so the dialog appears only after that call. Several operations map to UnionSdk overloads
 * that share one name and differ only in their parameter types.
 */
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.hn.cc.ads.AdDialogView;
import com.hn.cc.ads.UnionSdk;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.intface.IHNExchangeResultListener;
import com.hn.union.hnu.spg.intface.IHNProductListResultListener;
import com.hn.union.hnu.spg.intface.IHNQuerySubsResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.model.PayInfo;

import java.util.Map;

import org.json.JSONObject;

/**
 * The public face of the payment and login SDK: the game calls these, and they hand on to UnionSdk.
 */
public class HNCUnionSDK {
    /**
     * Set only in onMainActivityCreate and never cleared here, so it stays null until that call.
     */
    private static Activity mainActivity;

    public static void attachBaseContext(Application application) {
        UnionSdk.attachBaseContext(application);
    }

    public static void onApplicationCreate(Application application) {
        UnionSdk.onApplicationCreate(application);
    }

    public static void onApplicationConfigurationChanged(Context context, Configuration configuration) {
        UnionSdk.onApplicationConfigurationChanged(context, configuration);
    }

    public static void onApplicationLowMemory(Context context) {
        UnionSdk.onApplicationLowMemory(context);
    }

    public static void onApplicationTerminate(Context context) {
        UnionSdk.onApplicationTerminate(context);
    }

    public static void onMainActivityCreate(Activity activity) {
        // Recorded before forwarding, so showClDialog can use it even if the forwarded call fails.
        mainActivity = activity;
        UnionSdk.onMainActivityCreate(activity);
    }

    public static void onStart(Activity activity) {
        UnionSdk.onStart(activity);
    }

    public static void onRestart(Activity activity) {
        UnionSdk.onRestart(activity);
    }

    public static void onResume(Activity activity) {
        UnionSdk.onResume(activity);
    }

    public static void onPause(Activity activity) {
        UnionSdk.onPause(activity);
    }

    public static void onStop(Activity activity) {
        UnionSdk.onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        UnionSdk.onDestroy(activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        UnionSdk.onNewIntent(activity, intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UnionSdk.onActivityResult(activity, requestCode, resultCode, data);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        UnionSdk.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    public static void onConfigurationChanged(Activity activity, Configuration configuration) {
        UnionSdk.onConfigurationChanged(activity, configuration);
    }

    public static String getVersion(Context context) {
        return UnionSdk.getVersion(context);
    }

    public static String getType(Context context) {
        return UnionSdk.getType(context);
    }

    public static void login(Activity activity, IHNELoginResultListener listener) {
        UnionSdk.login(activity, listener);
    }

    public static void pay(Activity activity, PayInfo payInfo, IHNEPayResultListener listener) {
        // The PayInfo is passed as given to the UnionSdk overload that takes an activity, a
        // PayInfo and a pay listener.
        UnionSdk.O000O0O00OO0O0OOO0O(activity, payInfo, listener);
    }

    public static void getProductList(Activity activity, IHNProductListResultListener listener) {
        UnionSdk.getProductList(activity, listener);
    }

    public static void querySubscriptionRecords(Activity activity, IHNQuerySubsResultListener listener) {
        // pay, querySubscriptionRecords, checkMissingOrders and exchange all call the same
        // UnionSdk method name, and Java picks the overload from the argument types; here that is
        // (Activity, IHNQuerySubsResultListener).
        UnionSdk.O000O0O00OO0O0OOO0O(activity, listener);
    }

    public static void querySubscriptionStatus(Activity activity, IHNQuerySubsResultListener listener) {
        // Uses a different UnionSdk method from querySubscriptionRecords, although the listener
        // type is the same.
        UnionSdk.O000O0O00OO0O0OOOO0(activity, listener);
    }

    public static void checkMissingOrders(Activity activity, IMissingRewardResultListener listener) {
        // The overload is chosen by IMissingRewardResultListener, so it cannot collide with the
        // subscription-records call.
        UnionSdk.O000O0O00OO0O0OOO0O(activity, listener);
    }

    public static void exchange(Activity activity, String code, IHNExchangeResultListener listener) {
        // The three-argument overload, chosen by the String code together with the exchange
        // listener.
        UnionSdk.O000O0O00OO0O0OOO0O(activity, code, listener);
    }

    public static void quit(Activity activity, IHNQuitResultListener listener) {
        UnionSdk.quit(activity, listener);
    }

    public static void reportUserGameInfoData(Activity activity, Map map) {
        // The map is raw and is passed on without any type checks.
        UnionSdk.reportUserGameInfoData(activity, map);
    }

    public static void onEvent(Context context, String eventName, JSONObject params) {
        UnionSdk.onEvent(context, eventName, params);
    }

    public static void jumpToComment(Activity activity) {
        UnionSdk.jumpToComment(activity);
    }

    public static void jumpSpecialArea(Activity activity) {
        UnionSdk.jumpSpecialArea(activity);
    }

    /** Shows the privacy ("cl") dialog over the main activity. */
    public static void showClDialog() {
        // With no recorded main activity, the call does nothing.
        if (mainActivity != null) {
            new AdDialogView(mainActivity).showDialog();
        }
    }
}
