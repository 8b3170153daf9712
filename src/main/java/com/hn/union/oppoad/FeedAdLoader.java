package com.hn.union.oppoad;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.xl.iux.vc.crypto.StringCrypto;
import com.dornezo.shield.core.jni.natives.loader.NativeLoader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Feed ad that loads a template ad for a position id, places it in the caller's container and
 * reloads it on a timer. load and show store the activity, container, id, config and listener,
 * then call loadAd, which waits for platform init through FeedAdListener; AdLoadCallback then
 * stores the view and calls showAd when showAfterLoad is set. showAd wraps the ad view in a
 * RelativeLayout, adds that to the parent and arms RefreshTask, which reloads after
 * intervalSeconds while the ad counts as shown. The static maps and counters are shared by every
 * instance, and the other classes reach them through the access$ methods.
 */
public class FeedAdLoader extends BaseAd {
    private int retryCount=0;
    private boolean isAdShown, isLoading;
    private int adIndex;
    private float heightDp=35,offsetX=0,offsetY=0,scale=1.75f;
    private INativeTempletAdView adView;
    private NativeTempletAd nativeAd;
    private ViewGroup container;
    private static final float DEFAULT_HEIGHT_DP = 35f; // 默认高度(dp)
    private static final float DEFAULT_SCALE = 1.75f; // 默认显示尺寸(1.75倍)

    private ViewGroup parentContainer;
    private int adWidth=200, adHeight=200; // 默认值
    private Handler handler;
    private Runnable refreshRunnable;
    private int intervalSeconds=15;
    private static final int DEFAULT_INTERVAL = 15; // 默认刷新间隔

    public FeedAdLoader() {
        super();
    }
    /**
     * Retry budget shared by all instances: load, show and each successful load set it to 3, and
     * access$6300 counts it down on each failure.
     */
    private static int loadingCount;
    private static int cacheSize;
    /**
     * Per posId, whether the latest load succeeded (true) or failed (false).
     */
    private static Map<String, Boolean> loadedFlags;
    /**
     * Per posId, the number of successful loads; a position with none is absent rather than zero.
     */
    private static Map<String, Integer> adCounts;
    /**
     * True when a file whose name is decoded from Base64 exists at the external storage root, and
     * false if that lookup throws.
     */
    private static boolean storageFlag;

    static {
        NativeLoader.load(98);
        loadedFlags = new HashMap<>();
        adCounts = new HashMap<>();
        // Any exception here is only logged, so the class still loads.
        try {
            // 外部存储根目录下是否存在标记文件
            storageFlag = new File(Environment.getExternalStorageDirectory(),
                    new String(Base64.decode(StringCrypto.process(new byte[]{}, new byte[]{}), 0))).exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static NativeTempletAd access$5100(FeedAdLoader loader) {
        return loader.nativeAd;
    }

    static Map access$5200() {
        return adCounts;
    }

    static int access$5300() {
        return cacheSize;
    }

    static int access$5400(FeedAdLoader loader) {
        return loader.adWidth;
    }

    static INativeTempletAdView access$5500(FeedAdLoader loader) {
        return loader.adView;
    }

    static boolean access$5600(FeedAdLoader loader) {
        return loader.isAdShown;
    }

    static void access$5700(FeedAdLoader loader) {
        loader.showAd();
    }

    static void access$5800(FeedAdLoader loader) {
        loader.removeAdView();
    }

    static int access$5900(FeedAdLoader loader) {
        return loader.intervalSeconds;
    }

    static NativeTempletAd access$6000(FeedAdLoader loader, NativeTempletAd ad) {
        loader.nativeAd = ad;
        return ad;
    }

    static Handler access$6100(FeedAdLoader loader) {
        return loader.handler;
    }

    static int access$6200(FeedAdLoader loader) {
        return loader.adHeight;
    }

    static int access$6300() {
        // Returns the value before the decrement, so a budget of 1 still allows one reload and
        // leaves 0.
        return loadingCount--;
    }

    static Map access$6400() {
        return loadedFlags;
    }

    static int access$6500(int count) {
        loadingCount = count;
        return count;
    }

    static void access$6600(FeedAdLoader loader, Activity activity, IHNAdListener listener, boolean showAfterLoad) {
        loader.loadAd(activity, listener, showAfterLoad);
    }

    static INativeTempletAdView access$6700(FeedAdLoader loader, INativeTempletAdView view) {
        loader.adView = view;
        return view;
    }

    static boolean access$6800(FeedAdLoader loader, boolean shown) {
        loader.isAdShown = shown;
        return shown;
    }

    /**
     * 加载广告
     */
    @Override
    public void load(final android.app.Activity activity, final ViewGroup container, final String adid, final JSONObject adParam, final IHNAdListener listener) {
        this.activity = activity;
        parentContainer = container;
        posId = adid;
        config = adParam;
        adListener = listener;
        // A new load gets three retries, whatever an earlier request left.
        loadingCount = 3;
        loadAd(activity, listener, false);
    }

    private void loadAd(final Activity activity, final IHNAdListener listener, boolean showAfterLoad) {
        // The handler is bound to the main looper, so retries and refreshes posted to it run on
        // the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        isLoading = true;
        // The request waits until Entry reports the platform ready, and showAfterLoad decides
        // whether AdLoadCallback shows the ad after it renders.
        Entry.waitInit(new FeedAdListener(this, showAfterLoad, activity, listener));
    }

    @Override
    public void show(final android.app.Activity activity, final ViewGroup container, final String adid, final JSONObject adParam, final IHNAdListener listener) {
        this.activity = activity;
        parentContainer = container;
        posId = adid;
        config = adParam;
        adListener = listener;
        // A view from an earlier load is shown at once, with no new request.
        if (adView != null) {
            showAd();
        } else {
            loadingCount = 3;
            loadAd(activity, listener, true);
        }
    }

    @Override
    public void setVisibility(boolean show) {
        // Hiding also stops the refresh timer, and showing restarts it from a full interval;
        // before the first show there is no container, so only the timer changes.
        if (container != null) {
            container.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (show) {
            scheduleRefresh();
        } else {
            stopRefresh();
        }
    }

    public void autoRefreshFeed() {
        scheduleRefresh();
    }
    public void successionShow() {
        reloadAd();
    }

    private void showAd() {
        // Without a loaded view and a parent from load or show there is nothing to place.
        if (adView == null || parentContainer == null) {
            return;
        }
        // Clearing first keeps the container from holding both the old and the new ad view.
        removeAdView();
        // The wrapper and its layout params are created once and reused on later shows.
        if (container == null) {
            container = new RelativeLayout(activity);
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        attachView(container, adView.getAdView(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        attachView(parentContainer, container, layoutParams);
        scheduleRefresh();
    }

    private void scheduleRefresh() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Cancelling first leaves only one refresh pending; at the default 15 seconds the task
        // runs 15000 ms later.
        stopRefresh();
        refreshRunnable = new RefreshTask(this);
        handler.postDelayed(refreshRunnable, intervalSeconds * 1000L);
    }

    private void stopRefresh() {
        if (handler != null && refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    private void reloadAd() {
        loadAd(activity, adListener, true);
    }

    private void attachView(ViewGroup container, View adView, ViewGroup.LayoutParams params) {
        attachViewAt(container, adView, params, -1);
    }
    private void attachViewAt(ViewGroup container, View adView, ViewGroup.LayoutParams params, int index) {
        // A view can have only one parent, so it is detached from any earlier parent before
        // addView; index -1 appends it at the end.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView, index, params);
    }

    private void removeAdView() {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        // Detaching the wrapper as well lets showAd add it to a parent again.
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

RelativeLayout.LayoutParams layoutParams;
}
