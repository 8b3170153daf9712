package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.banner.BaseBanner;
import com.xl.iux.vc.crypto.StringCrypto;
import com.dornezo.shield.loader.core.jni.bridge.NativeBinder;

import org.json.JSONObject;

/**
 * OPPO Banner 广告实现类，方法体由原生层实现
 */
public class Banner extends BaseBanner {

    private static int remainingCount;
    private static String decodedKey;
    protected static String defaultValue;

    /* ================================================================
     * 广告对象
     * ================================================================ */
    private BannerAd bannerAd;
    private Activity activity;

    /* ================================================================
     * View 容器
     * ================================================================ */
    public ViewGroup bannerContainer;
    private ViewGroup parentContainer;
    private ViewGroup feedContainer;

    /* ================================================================
     * 额外参数映射
     * ================================================================ */
    String adId;
    JSONObject extras;
    IHNAdListener adListener;

    /* ================================================================
     * 自动刷新相关
     * ================================================================ */
    private int refreshCount;
    private boolean autoRefresh;
    private Handler refreshHandler;
    private Runnable refreshTask;
    private boolean destroyed;
    private long intervalMillis;
    private long lastRequestTime;
    private String scene;
    private HNAd hnAd;
    private boolean shown;
    private long lastShowTime;
    private boolean feedShow;
    private boolean successionMode = false;
    private boolean feedMode = false;
    private boolean refreshing = false;
    private long lastClickTime = 0L;
    private long lastLoadTime = 0L;
    private boolean adShown = false;
    private boolean hidden = false;
    private double widthRatio = 1.0;
    private double heightRatio = 1.0;
    private boolean paused = false;
    private int maxRetries = 3;
    private int refreshIntervalSec = 60;
    private int failCount = 0;
    private int feedCount = 20;
    Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // 注册本类的原生方法实现
        NativeBinder.bind(16);
        decodedKey = StringCrypto.decrypt(new byte[]{},
                new byte[]{});
        defaultValue = "";
    }

    /* ================================================================
     * 供原生代码使用的访问方法
     * ================================================================ */
    static long access$5100(Banner banner) {
        return banner.intervalMillis;
    }

    static long access$5200(Banner banner) {
        return banner.lastClickTime;
    }

    static void access$5300(Banner banner) {
        banner.O000O0O00OO0O0OOOO0();
    }

    static ViewGroup access$5400(Banner banner) {
        return banner.parentContainer;
    }

    static boolean access$5500(Banner banner) {
        return banner.paused;
    }

    static boolean access$5600(Banner banner, boolean value) {
        banner.paused = value;
        return value;
    }

    static boolean access$5700(Banner banner, boolean value) {
        banner.shown = value;
        return value;
    }

    static boolean access$5800(Banner banner, boolean value) {
        banner.refreshing = value;
        return value;
    }

    static boolean access$5900(Banner banner, boolean value) {
        banner.successionMode = value;
        return value;
    }

    static boolean access$6000(Banner banner, boolean value) {
        banner.feedMode = value;
        return value;
    }

    static long access$6100(Banner banner, long time) {
        banner.lastShowTime = time;
        return time;
    }

    static ViewGroup.LayoutParams access$6200(Banner banner, ViewGroup group, JSONObject config) {
        return banner.genLayoutParams(group, config);
    }

    static void access$6300(Banner banner, String adId, JSONObject extras, IHNAdListener listener) {
        banner.O000O0O00OO0O0OOO0O(adId, extras, listener);
    }

    static void access$6400(Banner banner, View view, int visibility) {
        banner.O000O0O00OO0O0OOO0O(view, visibility);
    }

    static void access$6500(Banner banner, ViewGroup group, View view, ViewGroup.LayoutParams params) {
        banner.O000O0O00OO0O0OOO0O(group, view, params);
    }

    static int access$6600() {
        return remainingCount--;
    }

    static void access$6700(Banner banner, View view) {
        banner.O000O0O00OO0O0OOO0O(view);
    }

    private native BannerAd O000O0O00OO0O0OOO0O(String adId, IHNAdListener listener);

    private native void O000O0O00OO0O0OOO0O(Activity activity, String adId);

    private native void O000O0O00OO0O0OOO0O(View view);

    private native void O000O0O00OO0O0OOO0O(View view, int visibility);

    private native void O000O0O00OO0O0OOO0O(ViewGroup parent, View child);

    private native void O000O0O00OO0O0OOO0O(ViewGroup parent, View child, ViewGroup.LayoutParams params);

    private native void O000O0O00OO0O0OOO0O(ViewGroup parent, View child, ViewGroup.LayoutParams params, int index);

    private native void O000O0O00OO0O0OOO0O(String adId);

    private native void O000O0O00OO0O0OOO0O(String adId, JSONObject extras, IHNAdListener listener);

    private native void O000O0O00OO0O0OOO0O(JSONObject config);

    private native void O000O0O00OO0O0OOOO0();

    private native void O000O0O00OO0O0OOOO0(JSONObject config);

    private native void O000O0O00OO0OO0O0OO(JSONObject config);

    private native boolean O000O0O00OO0OO0O0OO();

    private native boolean O000O0O00OO0OO0OO0O();

    private native boolean O000O0O00OO0OO0OOO0();

    static boolean access$6800(Banner banner) {
        return banner.O000O0O00OO0OO0O0OO();
    }

    static boolean access$6900(Banner banner) {
        return banner.shown;
    }

    static boolean access$7000(Banner banner) {
        return banner.O000O0O00OO0OO0OOO0();
    }

    static boolean access$7100(Banner banner) {
        return banner.O000O0O00OO0OO0OO0O();
    }

    static Activity access$7200(Banner banner) {
        return banner.activity;
    }

    static int access$7300(Banner banner) {
        return banner.refreshCount;
    }

    static Handler access$7400(Banner banner) {
        return banner.refreshHandler;
    }

    static BannerAd access$7500(Banner banner) {
        return banner.bannerAd;
    }

    /* ================================================================
     * 公开接口
     * ================================================================ */
    public native void autoRefreshBanner();

    /** 加载 Banner 广告 */
    @Override
    public native void load(Activity activity, ViewGroup container, String adId, JSONObject extras, IHNAdListener listener);

    @Override
    public native void onConfigurationChanged(Activity activity, Configuration newConfig);

    @Override
    public native void onDestroy(Activity activity);

    @Override
    public native void onNewIntent(Activity activity, Intent intent);

    @Override
    public native void onPause(Activity activity);

    @Override
    public native void onRestart(Activity activity);

    @Override
    public native void onResume(Activity activity);

    @Override
    public native void onSaveInstanceState(Activity activity, Bundle outState);

    @Override
    public native void onStart(Activity activity);

    @Override
    public native void onStop(Activity activity);

    public native void setFeedShow(boolean feedShow);

    /** 设置 Banner 可见性 */
    @Override
    public native void setVisibility(boolean visible);

    @Override
    public native void show(Activity activity, ViewGroup container, String adId, JSONObject extras, IHNAdListener listener);

    public native void showFeedAd(String adId);

    public native void successionShow();
}
