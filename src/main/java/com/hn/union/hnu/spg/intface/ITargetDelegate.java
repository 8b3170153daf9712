/*
 * Defines the channel implementation that sits behind the SDK facade. It covers version and type
 * queries, application and activity lifecycle hooks, login, payment, missing-order checks,
 * subscription queries, game-data reporting, quit and two jump actions. Unlike the facade, pay
 * takes a DetailedPayInfo and the subscription queries take a list of EPProductInfo, so the caller
 * must have these before delegating. It has no product-list, exchange or event method.
 */
package com.hn.union.hnu.spg.intface;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.hn.union.hnu.spg.model.DetailedPayInfo;
import com.hn.union.hnu.spg.model.EPProductInfo;

import java.util.List;
import java.util.Map;

/**
 * The channel side of the SDK: UnionSdk hands each lifecycle, login, pay and quit call to it.
 */
public interface ITargetDelegate {
    String getVersion(Context context);

    String getType(Context context);

    void attachBaseContext(Application application);

    void onApplicationCreate(Application application);

    void onApplicationLowMemory(Context context);

    void onApplicationTerminate(Context context);

    void onApplicationConfigurationChanged(Context context, Configuration configuration);

    void onMainActivityCreate(Activity mainActivity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void onConfigurationChanged(Activity activity, Configuration configuration);

    void login(Activity activity, IHNELoginResultListener listener);

    /**
     * Takes the detailed pay info, not the PayInfo that the facade's pay receives.
     */
    void pay(Activity activity, DetailedPayInfo payInfo, IHNEPayResultListener listener);

    void checkMissingOrders(Activity activity, IMissingRewardResultListener listener);

    /**
     * Both subscription queries take the product list to query against as well as the listener.
     */
    void querySubscriptionRecords(Activity activity, List<EPProductInfo> list, IHNQuerySubsResultListener listener);

    void querySubscriptionStatus(Activity activity, List<EPProductInfo> list, IHNQuerySubsResultListener listener);

    /**
     * The map is raw, so its key and value types are not checked.
     */
    void reportUserGameInfoData(Activity activity, Map map);

    void quit(Activity activity, IHNQuitResultListener listener);

    void jumpToComment(Activity activity);

    void jumpSpecialArea(Activity activity);
}
