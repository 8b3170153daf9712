/*
 * Shows a native feed ad from the NativeAdvanceAd SDK inside a host container and reports its
 * lifecycle to an IHNAdListener. A config with "template" true is handed entirely to a
 * FeedAdLoader. Otherwise load or show calls loadNativeAd, which waits for Entry initialization
 * through FeedLoadCallbackHolder. FeedNestedLoadTask then requests ads, and its listener fills
 * nativeDataList and calls showNativeAd once canShow holds. Failed loads retry on the main-thread
 * handler against the static remainingLoads counter, and autoRefreshFeed reloads every
 * intervalSeconds while visible and not paused. The helper listener and task classes reach private
 * state only through the static accessors below.
 */
package com.hn.union.oppoad;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.nostra13.ull.core.listener.SimpleImageLoadingListener;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Feed extends BaseAd{
    private static final int MAX_COUNT = 50;
    private static String cachedKey;
    private static int sessionId;
    /**
     * Shared by every Feed instance. A first load and each successful nested load set it to
     * retryLimit, and each FeedRetryTask run takes one from it.
     */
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
    /**
     * Replaced as a whole by each successful load, never merged; the ad shown is the entry at
     * loadIndex modulo the list size.
     */
    private final ArrayList<INativeAdvanceData> nativeDataList = new ArrayList<>();
    /**
     * The posId of the latest loadNativeAd call; retries reload it, and a final failure reports it
     * as the error message.
     */
    private String pendingKey;

    /**
     * Points at nativeContainer once the first native show has built it; setVisibility toggles it
     * between VISIBLE and GONE.
     */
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
    /**
     * Copied into remainingLoads, so with 10 a failing load is retried up to 10 times before
     * AD_LOAD_FAIL.
     */
    private int retryLimit = 10;
    private double ratio = 1.0;
    private double aspect = 1.0;
    private boolean loading;
    private long lastLoadTime = 0;
    private boolean loadedOnce = false;
    /**
     * Delay between retries: 20 * 1000L = 20000 ms.
     */
    private int retryDelaySec = 20;
    private long lastClickTime = 0;
    private int maxRetryCount = 3;
    /**
     * Refresh delay: 60 * 1000L = 60000 ms between auto-refresh loads.
     */
    private int intervalSeconds = 60;
    private int clickCount = 0;
    private int startAlpha = 128;
    private int endAlpha = 255;
    /**
     * The close button's alpha on a 0–255 scale; 128 / 255f gives about 0.5.
     */
    private int midAlpha = 128;
    /**
     * Width and height of the close button's FrameLayout params, which are in pixels.
     */
    private int closeSize = 50;

    /**
     * Set to the current time when video playback starts, by either media listener.
     */
    private long startTime;
    private long intervalMillis;
    private long lastRefreshTime;
    private NativeAdvanceContainer nativeContainer;
    /**
     * Advanced by successionShow to rotate through the loaded ads.
     */
    private int loadIndex;

    /**
     * When true, both auto-refresh (shouldRefresh) and retries (isActive) stop.
     */
    private boolean paused;
    private boolean scheduled;

    static int access$5100(Feed feed) {
        return feed.retryLimit;
    }

    static void access$5200(Feed feed) {
        feed.showNativeAd();
    }

    static boolean access$5300(Feed feed) {
        return feed.loading;
    }

    static String access$5400(Feed feed) {
        return feed.pendingKey;
    }

    static boolean access$5500(Feed feed) {
        return feed.canShow();
    }

    static IHNAdListener access$5600(Feed feed) {
        return feed.listener;
    }

    static void access$5700(Feed feed) {
        feed.retryLoad();
    }

    static JSONObject access$5800(Feed feed) {
        return feed.adConfig;
    }

    static boolean access$5900(Feed feed) {
        return feed.isActive();
    }

    static boolean access$6000(Feed feed) {
        return feed.shouldRefresh();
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
        feed.loadNativeAd(posId, listener, isRetry);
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

    /**
     * Returns the value from before the decrement, so a count of 1 still passes FeedRetryTask's ">
     * 0" check and leaves 0.
     */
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

    /**
     * A view that already has a parent cannot be added again, so it is detached first; the reused
     * mediaView and nativeContainer depend on this. An index of -1 appends at the end.
     */
    private void addView(ViewGroup container, View view, ViewGroup.LayoutParams params, int index) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, index, params);
    }
    private void addView(ViewGroup container, View view, ViewGroup.LayoutParams params) {
        addView(container, view, params, -1);
    }
    private void addView(ViewGroup container, View view) {
        addView(container, view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    /**
     * The ImageView is added at once and gets its bitmap later. A null or empty image URL falls
     * back to the icon URL, which is drawn with the backup listener.
     */
    private void addImage(ViewGroup container, INativeAdvanceData adData) {
        ImageView imageView = new ImageView(activity);
        addView(container, imageView);
        String url = adData.getImgUrl();
        if (url != null && !url.isEmpty()) {
            loadImage(url, imageView, new FeedImageLoadListener(this, imageView));
        } else {
            loadImage(adData.getIconUrl(), imageView, new FeedBackupImageLoadListener(this, imageView));
        }
    }
    /**
     * The first binding of the MediaView uses FeedMediaListener; rebindMediaView uses
     * FeedSecondMediaListener when the same view is reused.
     */
    private void bindMediaView(Activity activity, MediaView mediaView, INativeAdvanceData adData) {
        adData.bindMediaView(activity, mediaView, new FeedMediaListener(this));
    }
    private void rebindMediaView(INativeAdvanceData adData, MediaView mediaView) {
        adData.bindMediaView(activity, mediaView, new FeedSecondMediaListener(this));
    }
    /**
     * Converts a 0–255 alpha to View's 0–1 float range.
     */
    private void setViewAlpha(View view, int alpha) {
        view.setAlpha(alpha / 255f);
    }

	/**
	 * FeedRefreshTask calls this again after each reload, which chains the next refresh.
	 */
	public void autoRefreshFeed() {
		autoRefresh = true;
		scheduleRefresh();
	}
	/**
	 * With 3 loaded ads and loadIndex going to 4, the ad at index 1 is shown. Nothing is shown
	 * when no data is loaded.
	 */
	public void successionShow() {
		loadIndex++;
		showNativeAd();
	}

	/**
	 * Hiding cancels any pending refresh. Showing with autoRefresh on starts a fresh full interval
	 * rather than resuming the old one.
	 */
	@Override
    public void setVisibility(boolean visible) {
        this.visible = visible;
        if (loader != null) {
            loader.setVisibility(visible);
        }
        if (adContainer != null) {
            adContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (visible && autoRefresh) {
            scheduleRefresh();
        } else {
            cancelRefresh();
        }
    }
    /**
     * A first attempt resets the shared retry budget; a retry keeps it, so the count keeps falling
     * across retries.
     */
    private void loadNativeAd(String posId, IHNAdListener listener, boolean isRetry) {
        loading = true;
        lastLoadTime = System.currentTimeMillis();
        pendingKey = posId;
        if (!isRetry) {
            remainingLoads = retryLimit;
        }
        Entry.waitInit(new FeedLoadCallbackHolder(this, listener, posId, isRetry));
    }
    /**
     * Cancelling first keeps at most one refresh task pending on the handler.
     */
    private void scheduleRefresh() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        cancelRefresh();
        refreshRunnable = new FeedRefreshTask(this);
        scheduled = true;
        handler.postDelayed(refreshRunnable, intervalSeconds * 1000L);
    }
    private void cancelRefresh() {
        if (handler != null && refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        scheduled = false;
    }
    /**
     * Retries only while the activity is alive and not paused; otherwise it reports the failure at
     * once.
     */
    private void retryLoad() {
        if (isActive()) {
            handler.postDelayed(new FeedRetryTask(this), retryDelaySec * 1000L);
        } else {
            failLoad(pendingKey);
        }
    }
    private void failLoad(String message) {
        listener.onAdFailed(new HNAdError(HNAdError.AD_LOAD_FAIL, message));
    }

    /**
     * The template path returns before any native loading, so a template Feed never fills
     * nativeDataList.
     */
    @Override
    public void load(Activity activity, ViewGroup container, String posId, JSONObject config, IHNAdListener listener) {
        this.activity = activity;
        parentContainer = container;
        this.posId = posId;
        adConfig = config;
        this.listener = listener;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (isTemplate(config)) {
            loader = new FeedAdLoader();
            loader.load(activity, container, posId, config, listener);
            return;
        }
        loadNativeAd(posId, listener, false);
    }
    /**
     * A null config or a missing key counts as non-template, because optBoolean defaults to false.
     */
    private boolean isTemplate(JSONObject config) {
        return config != null && config.optBoolean("template");
    }
    /**
     * A single MediaView is reused across ads; its children are cleared before it is rebound to
     * the new data.
     */
    private void addMediaView(ViewGroup container, INativeAdvanceData adData) {
        if (mediaView == null) {
            mediaView = new MediaView(activity);
            bindMediaView(activity, mediaView, adData);
        } else {
            mediaView.removeAllViews();
            rebindMediaView(adData, mediaView);
        }
        addView(container, mediaView);
    }
	private void releaseAds() {
		for (INativeAdvanceData data : nativeDataList) {
			data.release();
		}
		nativeDataList.clear();
		if (nativeAd != null) {
			nativeAd.destroyAd();
			nativeAd = null;
		}
	}
	private boolean hasAdData() {
		return !nativeDataList.isEmpty();
	}
    private boolean canShow() {
        return visible && enabled;
    }
    private boolean shouldRefresh() {
        return autoRefresh && visible && !paused;
    }
	private boolean isActive() {
		return !paused && activity != null && !activity.isFinishing();
	}
	/**
	 * Rebuilds the whole view tree on every call inside one reused NativeAdvanceContainer. The
	 * container is re-added only when its parent differs from parentContainer. Only the box is
	 * registered as a click view, and the title forwards its clicks to the box.
	 */
	private void showNativeAd() {
		if (!hasAdData() || parentContainer == null) {
			return;
		}
		INativeAdvanceData data = nativeDataList.get(loadIndex % nativeDataList.size());
		if (nativeContainer == null) {
			nativeContainer = new NativeAdvanceContainer(activity);
			adContainer = nativeContainer;
		}
		nativeContainer.removeAllViews();
		nativeContainer.setVisibility(View.VISIBLE);
		if (nativeContainer.getParent() != parentContainer) {
			addView(parentContainer, nativeContainer);
		}
		LinearLayout box = new LinearLayout(activity);
		box.setOrientation(LinearLayout.VERTICAL);
		addView(nativeContainer, box);
		TextView title = new TextView(activity);
		title.setText(getAdTitle());
		title.setOnClickListener(new FeedClickListener(this));
		addView(box, title);
		if (data.isVideo()) {
			addMediaView(box, data);
		} else {
			addImage(box, data);
		}
		ImageView close = new ImageView(activity);
		close.setOnClickListener(new FeedCloseClickListener(this));
		// The close button starts invisible and half transparent, and FeedDelayedShowTask reveals
		// it 1000 ms later.
		close.setVisibility(View.INVISIBLE);
		setViewAlpha(close, midAlpha);
		addView(nativeContainer, close, new FrameLayout.LayoutParams(closeSize, closeSize, Gravity.TOP | Gravity.END));
		handler.postDelayed(new FeedDelayedShowTask(this, close, View.VISIBLE), 1000L);
		data.setInteractListener(new FeedInteractListener(this));
		List<View> clickViews = new ArrayList<>();
		clickViews.add(box);
		data.bindToView(activity, nativeContainer, clickViews);
	}
    /**
     * Uses the same index expression as showNativeAd so the title matches the shown ad; returns an
     * empty string when no data is loaded.
     */
    private String getAdTitle() {
        return hasAdData() ? nativeDataList.get(loadIndex % nativeDataList.size()).getTitle() : "";
    }
    
	/**
	 * Marks the feed visible before loading, so the load listener's canShow check passes and the
	 * ad shows as soon as it arrives. Data that is already loaded is shown without a new request.
	 */
	@Override
	public void show(Activity activity, ViewGroup adContainer, String posId, JSONObject config, IHNAdListener listener) {
		this.activity = activity;
		parentContainer = adContainer;
		this.posId = posId;
		adConfig = config;
		this.listener = listener;
		visible = true;
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		if (isTemplate(config)) {
			if (loader == null) {
				loader = new FeedAdLoader();
			}
			loader.show(activity, adContainer, posId, config, listener);
			return;
		}
		if (hasAdData()) {
			showNativeAd();
		} else {
			loadNativeAd(posId, listener, false);
		}
	}

    /** Fetches the picture off the main thread and hands it to the listener on it. */
    private void loadImage(final String url, final ImageView imageView, final SimpleImageLoadingListener imageListener) {
        new Thread(() -> {
            // Nothing reaches the listener when decoding returns null or the request throws, so
            // the ImageView stays empty.
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    handler.post(() -> imageListener.onLoadingComplete(url, imageView, bitmap));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
