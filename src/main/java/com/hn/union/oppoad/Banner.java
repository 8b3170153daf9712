/*
 * Wraps the SDK BannerAd as a BaseBanner. load() stores the activity, parent container, id, extras
 * and listener and starts a request. show() reloads only when there is no ad or the id changed,
 * puts the ad view into a FrameLayout child of the parent, and starts a repeating refresh. Results
 * of the first load go to BannerAdCallback and results of refreshes go to BannerAdListener, and
 * both write shown, lastShowTime and refreshing back through the static accessors. When a load
 * fails and feed display is allowed, an HNAd feed ad takes over the same parent, with feedMode
 * tracking it. Lifecycle calls are forwarded to that feed ad.
 */
package com.hn.union.oppoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.banner.BaseBanner;
import com.xl.iux.vc.crypto.StringCrypto;
import com.dornezo.shield.loader.core.jni.bridge.NativeBinder;

import org.json.JSONObject;

/**
 * OPPO Banner 广告实现类
 */
public class Banner extends BaseBanner {

    /**
     * Read and decremented only by access$6600, which returns the value before the decrement; with
     * no initializer the calls return 0, then -1, and so on.
     */
    private static int remainingCount;
    private static String decodedKey;
    protected static String defaultValue;

    /* ================================================================
     * 广告对象
     * ================================================================ */
    private BannerAd bannerAd;
    /**
     * Used to build each BannerAd and the FrameLayout container; set again by every load or show.
     */
    private Activity activity;

    /* ================================================================
     * View 容器
     * ================================================================ */
    public ViewGroup bannerContainer;
    /**
     * Host view from the caller; bannerContainer is added into it, and a feed ad reuses it as its
     * container.
     */
    private ViewGroup parentContainer;
    private ViewGroup feedContainer;

    /* ================================================================
     * 额外参数映射
     * ================================================================ */
    String adId;
    JSONObject extras;
    /**
     * Caller's listener; BannerAdListener and BannerHNListener read this field at callback time,
     * so load or show must have set it before those callbacks fire.
     */
    IHNAdListener adListener;

    /* ================================================================
     * 自动刷新相关
     * ================================================================ */
    private int refreshCount;
    private boolean autoRefresh;
    /**
     * Created lazily on the main looper by autoRefreshBanner; BannerRunnable reposts itself on
     * this handler.
     */
    private Handler refreshHandler;
    private Runnable refreshTask;
    /**
     * Set only by onDestroy; isActive and isReady both check it, so it ends the refresh loop and
     * readiness.
     */
    private boolean destroyed;
    /**
     * Delay between refresh runs, and also the delay before the first run.
     */
    private long intervalMillis;
    private long lastRequestTime;
    private String scene;
    private HNAd hnAd;
    /**
     * Set true by the show callbacks of both banner listeners and of the feed listener; isReady
     * reports it.
     */
    private boolean shown;
    private long lastShowTime;
    /**
     * Combined with feedMode false, this lets a failed first load switch to a feed ad.
     */
    private boolean feedShow;
    private boolean successionMode = false;
    /**
     * True from a feed ad's show until its dismissal or failure; blocks a second fallback and
     * routes setVisibility to the feed ad.
     */
    private boolean feedMode = false;
    /**
     * True from refreshBanner until BannerAdListener reports ready or failed.
     */
    private boolean refreshing = false;
    private long lastClickTime = 0L;
    private long lastLoadTime = 0L;
    private boolean adShown = false;
    /**
     * Set by setVisibility(false); onResume copies it into paused, so resuming does not restart
     * refreshes of a hidden banner.
     */
    private boolean hidden = false;
    private double widthRatio = 1.0;
    private double heightRatio = 1.0;
    private boolean paused = false;
    private int maxRetries = 3;
    private int refreshIntervalSec = 60;
    private int failCount = 0;
    private int feedCount = 20;
    /**
     * Posts visibility changes so they run on the UI thread whatever thread calls setVisibility.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // 注册本类的原生方法实现
        NativeBinder.bind(16);
        decodedKey = StringCrypto.decrypt(new byte[]{},
                new byte[]{});
        defaultValue = "";
    }

    /* ================================================================
     * 供辅助类使用的访问方法
     * ================================================================ */
    static long access$5100(Banner banner) {
        return banner.intervalMillis;
    }

    static long access$5200(Banner banner) {
        return banner.lastClickTime;
    }

    static void access$5300(Banner banner) {
        banner.refreshBanner();
    }

    static ViewGroup access$5400(Banner banner) {
        return banner.parentContainer;
    }

    static boolean access$5500(Banner banner) {
        return banner.paused;
    }

    /**
     * Each setter below stores its argument and returns it unchanged, so a caller can use it
     * inside an expression.
     */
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
        banner.loadBanner(adId, extras, listener);
    }

    static void access$6400(Banner banner, View view, int visibility) {
        banner.setViewVisibility(view, visibility);
    }

    static void access$6500(Banner banner, ViewGroup group, View view, ViewGroup.LayoutParams params) {
        banner.addView(group, view, params);
    }

    static int access$6600() {
        return remainingCount--;
    }

    static void access$6700(Banner banner, View view) {
        banner.attachAdView(view);
    }

    /**
     * Every new ad starts with a BannerAdCallback bound to this id and listener; refreshBanner
     * later swaps that listener on the same ad.
     */
    private BannerAd createBannerAd(String adId, IHNAdListener listener) {
        BannerAd ad = new BannerAd(activity, adId);
        ad.setAdListener(new BannerAdCallback(this, adId, listener));
        return ad;
    }

    /**
     * The container is made first so attachAdView has a target; if bannerAd is null, only the
     * empty container is attached. The activity and adId parameters are not read.
     */
    private void showBannerView(Activity activity, String adId) {
        ensureBannerContainer(extras);
        if (bannerAd != null) {
            attachAdView(bannerAd.getAdView());
        }
    }

    /**
     * Returns early if the view is already in the container, so re-attaching is a no-op. A view
     * still held by another parent is detached first, because Android rejects adding a child that
     * has a parent. The container is then cleared so it holds only one ad view.
     */
    private void attachAdView(View view) {
        if (view == null || bannerContainer == null) {
            return;
        }
        if (view.getParent() == bannerContainer) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        bannerContainer.removeAllViews();
        addView(bannerContainer, view);
    }

    private void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Defaults to MATCH_PARENT in both dimensions, so the ad view fills the container.
     */
    private void addView(ViewGroup parent, View child) {
        addView(parent, child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void addView(ViewGroup parent, View child, ViewGroup.LayoutParams params) {
        addView(parent, child, params, -1);
    }

    /**
     * An index of -1 appends the child at the end; a null parent or child is skipped without
     * error.
     */
    private void addView(ViewGroup parent, View child, ViewGroup.LayoutParams params, int index) {
        if (parent != null && child != null) {
            parent.addView(child, index, params);
        }
    }

    private void loadAndShow(String adId) {
        loadBanner(adId, extras, adListener);
        showBannerView(activity, adId);
    }

    /**
     * The previous ad is destroyed before it is replaced, so only one BannerAd is live at a time.
     */
    private void loadBanner(String adId, JSONObject extras, IHNAdListener listener) {
        lastLoadTime = System.currentTimeMillis();
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        bannerAd = createBannerAd(adId, listener);
        bannerAd.loadAd();
    }

    /**
     * The interval comes only from refreshIntervalSec: with the default of 60, it is 60 * 1000 =
     * 60000 ms.
     */
    private void initRefreshInterval(JSONObject config) {
        intervalMillis = refreshIntervalSec * 1000L;
    }

    /**
     * Reuses the existing ad instead of creating a new one, and installs BannerAdListener, so the
     * caller's listener hears no load or show result for a refresh. This needs bannerAd to be
     * non-null. That holds after load or show, and onDestroy nulls it only after setting
     * destroyed, which stops BannerRunnable before it gets here.
     */
    private void refreshBanner() {
        refreshing = true;
        refreshCount++;
        lastRequestTime = System.currentTimeMillis();
        bannerAd.setAdListener(new BannerAdListener(this, bannerAd));
        bannerAd.loadAd();
    }

    /**
     * The container is created once. It is re-added whenever it has no parent, for example after
     * onDestroy removed it. If parentContainer is null, addView skips it.
     */
    private void ensureBannerContainer(JSONObject config) {
        if (bannerContainer == null) {
            bannerContainer = new FrameLayout(activity);
        }
        if (bannerContainer.getParent() == null) {
            addView(parentContainer, bannerContainer, genLayoutParams(parentContainer, config));
        }
    }

    /**
     * Only an attached container is updated; a detached one picks up new params when
     * ensureBannerContainer adds it again.
     */
    private void updateLayoutParams(JSONObject config) {
        if (bannerContainer != null && bannerContainer.getParent() != null) {
            bannerContainer.setLayoutParams(genLayoutParams(parentContainer, config));
        }
    }

    private boolean isActive() {
        return !destroyed && activity != null && !activity.isFinishing();
    }

    private boolean isBannerVisible() {
        return !hidden && bannerContainer != null && bannerContainer.getVisibility() == View.VISIBLE;
    }

    private boolean canFallBackToFeed() {
        return feedShow && !feedMode;
    }

    static boolean access$6800(Banner banner) {
        return banner.isActive();
    }

    static boolean access$6900(Banner banner) {
        return banner.shown;
    }

    static boolean access$7000(Banner banner) {
        return banner.canFallBackToFeed();
    }

    static boolean access$7100(Banner banner) {
        return banner.isBannerVisible();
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
    public void autoRefreshBanner() {
        // Any pending task is cancelled before a new one is posted, so repeated show calls leave a
        // single refresh chain.
        autoRefresh = true;
        if (refreshHandler == null) {
            refreshHandler = new Handler(Looper.getMainLooper());
        }
        if (refreshTask != null) {
            refreshHandler.removeCallbacks(refreshTask);
        }
        refreshTask = new BannerRunnable(this);
        refreshHandler.postDelayed(refreshTask, intervalMillis);
    }

    /** 加载 Banner 广告 */
    @Override
    public void load(Activity activity, ViewGroup container, String adId, JSONObject extras, IHNAdListener listener) {
        // Only requests the ad; nothing is attached until show.
        this.activity = activity;
        parentContainer = container;
        this.adId = adId;
        this.extras = extras;
        adListener = listener;
        initRefreshInterval(extras);
        loadBanner(adId, extras, listener);
    }

    @Override
    public boolean isReady() {
        // Becomes true only after an impression callback, not when the load completes.
        return shown && !destroyed;
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        updateLayoutParams(extras);
        if (hnAd != null) {
            hnAd.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        // Set before cleanup, so a BannerRunnable that runs afterwards returns without reposting.
        destroyed = true;
        if (refreshHandler != null && refreshTask != null) {
            refreshHandler.removeCallbacks(refreshTask);
        }
        if (bannerAd != null) {
            bannerAd.destroyAd();
            bannerAd = null;
        }
        if (bannerContainer != null && bannerContainer.getParent() != null) {
            ((ViewGroup) bannerContainer.getParent()).removeView(bannerContainer);
        }
        if (hnAd != null) {
            hnAd.onDestroy();
        }
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        if (hnAd != null) {
            hnAd.onNewIntent(intent);
        }
    }

    @Override
    public void onPause(Activity activity) {
        paused = true;
        if (hnAd != null) {
            hnAd.onPause();
        }
    }

    @Override
    public void onRestart(Activity activity) {
        if (hnAd != null) {
            hnAd.onRestart();
        }
    }

    @Override
    public void onResume(Activity activity) {
        // Resuming unpauses only when the banner is not hidden: a banner hidden by
        // setVisibility(false) stays paused.
        paused = hidden;
        if (hnAd != null) {
            hnAd.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {
        if (hnAd != null) {
            hnAd.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart(Activity activity) {
        if (hnAd != null) {
            hnAd.onStart();
        }
    }

    @Override
    public void onStop(Activity activity) {
        if (hnAd != null) {
            hnAd.onStop();
        }
    }

    public void setFeedShow(boolean feedShow) {
        this.feedShow = feedShow;
    }

    /** 设置 Banner 可见性 */
    @Override
    public void setVisibility(boolean visible) {
        hidden = !visible;
        paused = !visible;
        // The container is captured now; if it is still null, ViewShowTask changes nothing.
        mainHandler.post(new ViewShowTask(this, bannerContainer, visible ? View.VISIBLE : View.GONE));
        if (feedMode && hnAd != null) {
            hnAd.setVisibility(visible);
        }
    }

    @Override
    public void show(Activity activity, ViewGroup container, String adId, JSONObject extras, IHNAdListener listener) {
        this.activity = activity;
        parentContainer = container;
        adListener = listener;
        this.extras = extras;
        hidden = false;
        paused = false;
        initRefreshInterval(extras);
        // Example: a show with the same id after load reuses the already loaded ad; a different
        // id, or no ad yet, starts a new request.
        if (bannerAd == null || !TextUtils.equals(adId, this.adId)) {
            this.adId = adId;
            loadBanner(adId, extras, listener);
        }
        showBannerView(activity, adId);
        autoRefreshBanner();
    }

    public void showFeedAd(String adId) {
        // The feed ad is created once in the current parent and reused for later fallbacks.
        if (hnAd == null) {
            feedContainer = parentContainer;
            hnAd = new HNAd(activity, feedContainer, new BannerHNListener(this), HNAdType.FEED);
        }
        hnAd.showAd(adId);
    }

    public void successionShow() {
        // Recreates the ad through loadBanner and attaches its view right away, without waiting
        // for onAdReady.
        successionMode = true;
        loadAndShow(adId);
    }
}
