package com.hn.union.oppoad;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

import java.util.ArrayList;

import org.json.JSONObject;

public class Feed extends BaseAd{
    private static final int MAX_COUNT = 50;
    private static String cachedKey;
    private static int sessionId;
    private static int remainingLoads;
    static {
        // binds the native method implementations of this class
        NativeRegistry.register(154);
    }

    private JSONObject adConfig;
    private String tag = "";
    private Activity activity;
    private IHNAdListener listener;
    private boolean visible;
    private boolean enabled = true;
    private NativeAdvanceAd nativeAd;
    private MediaView mediaView;
    private boolean autoRefresh;
    private Handler handler;
    private Runnable refreshRunnable;
    private FeedAdLoader loader;
    private final ArrayList<INativeAdvanceData> nativeDataList = new ArrayList<>();
    private String pendingKey;

    public ViewGroup adContainer;
    private ViewGroup parentContainer;
    private int adWidth;
    private int adHeight;
    private int offsetX;
    private int offsetY;
    private float maxWidth = 100;
    private float minScale = 0;

    private int marginTop;
    private float alpha = 0;
    private float scale = 1.25f;
    private boolean shown;
    private boolean hasVideo;
    private int retryLimit = 10;
    private double ratio = 1.0;
    private double aspect = 1.0;
    private boolean loading;
    private long lastLoadTime = 0;
    private boolean loadedOnce = false;
    private int retryDelaySec = 20;
    private long lastClickTime = 0;
    private int maxRetryCount = 3;
    private int intervalSeconds = 60;
    private int clickCount = 0;
    private int startAlpha = 128;
    private int endAlpha = 255;
    private int midAlpha = 128;
    private int closeSize = 50;

    private long startTime;
    private long intervalMillis;
    private long lastRefreshTime;
    private NativeAdvanceContainer nativeContainer;
    private int loadIndex;

    private boolean paused;
    private boolean scheduled;

    static int access$5100(Feed feed) {
        return feed.retryLimit;
    }

    static void access$5200(Feed feed) {
        feed.O000O0O00OOO0O0O0OO();
    }

    static boolean access$5300(Feed feed) {
        return feed.loading;
    }

    static String access$5400(Feed feed) {
        return feed.pendingKey;
    }

    static boolean access$5500(Feed feed) {
        return feed.O000O0O00OOO0O0OO0O();
    }

    static IHNAdListener access$5600(Feed feed) {
        return feed.listener;
    }

    static void access$5700(Feed feed) {
        feed.O000O0O00OO0OO0OOO0();
    }

    static JSONObject access$5800(Feed feed) {
        return feed.adConfig;
    }

    static boolean access$5900(Feed feed) {
        return feed.O000O0O00OOO0OO0O0O();
    }

    static boolean access$6000(Feed feed) {
        return feed.O000O0O00OOO0O0OOO0();
    }

    static Handler access$6100(Feed feed) {
        return feed.handler;
    }

    static long access$6200(Feed feed) {
        return feed.startTime;
    }

    static boolean access$6300(Feed feed, boolean value) {
        feed.loading = value;
        return value;
    }

    static int access$6400(int value) {
        remainingLoads = value;
        return value;
    }

    static boolean access$6500(Feed feed, boolean value) {
        feed.hasVideo = value;
        return value;
    }

    static void access$6600(Feed feed, String posId, IHNAdListener listener, boolean isRetry) {
        feed.O000O0O00OO0O0OOO0O(posId, listener, isRetry);
    }

    static int access$6700() {
        return sessionId;
    }

    static long access$6800(Feed feed, long value) {
        feed.lastRefreshTime = value;
        return value;
    }

    static long access$6900(Feed feed, long value) {
        feed.startTime = value;
        return value;
    }

    static int access$7000() {
        return remainingLoads--;
    }

    static boolean access$7100(Feed feed, boolean value) {
        feed.paused = value;
        return value;
    }

    static NativeAdvanceAd access$7200(Feed feed, NativeAdvanceAd ad) {
        feed.nativeAd = ad;
        return ad;
    }

    static long access$7300(Feed feed) {
        return feed.lastLoadTime;
    }

    static NativeAdvanceAd access$7400(Feed feed) {
        return feed.nativeAd;
    }

    static Activity access$7500(Feed feed) {
        return feed.activity;
    }

    static ArrayList access$7600(Feed feed) {
        return feed.nativeDataList;
    }

    private native void O000O0O00OO0O0OOO0O(ViewGroup container, View view, ViewGroup.LayoutParams params, int index);
    private native void O000O0O00OO0O0OOO0O(ViewGroup container, View view, ViewGroup.LayoutParams params);
    private native void O000O0O00OO0O0OOO0O(ViewGroup container, View view);
    private native void O000O0O00OO0O0OOO0O(ViewGroup container, INativeAdvanceData adData);
    private native void O000O0O00OO0O0OOO0O(Activity activity, MediaView mediaView, INativeAdvanceData adData);
    private native void O000O0O00OO0O0OOO0O(INativeAdvanceData adData, MediaView mediaView);
    private native void O000O0O00OO0O0OOO0O(View view, int alpha);

	public native void autoRefreshFeed() ;
	public native void successionShow() ;

	@Override
    public native void setVisibility(boolean visible) ;
    private native void O000O0O00OO0O0OOO0O(String posId, IHNAdListener listener, boolean isRetry) ;
    private native void O000O0O00OO0OO0O0OO() ;
    private native void O000O0O00OO0OO0OO0O() ;
    private native void O000O0O00OO0OO0OOO0() ;
    private native void O000O0O00OO0O0OOO0O(String message);

    @Override
    public native void load(Activity activity, ViewGroup container, String posId, JSONObject config, IHNAdListener listener) ;
    private native boolean O000O0O00OO0O0OOO0O(JSONObject config) ;
    private native void O000O0O00OO0O0OOOO0(ViewGroup container, INativeAdvanceData adData) ;
	private native void O000O0O00OO0OOO0OO0() ;
	private native boolean O000O0O00OO0OOOO0O0() ;
    private native boolean O000O0O00OOO0O0OO0O() ;
    private native boolean O000O0O00OOO0O0OOO0() ;
	private native boolean O000O0O00OOO0OO0O0O() ;
	private native void O000O0O00OOO0O0O0OO() ;
    private native String O000O0O00OO0OOO0O0O() ;
    
	@Override
	public native void show(Activity activity, ViewGroup adContainer, String posId, JSONObject config, IHNAdListener listener) ;
}
