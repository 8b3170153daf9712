/*
 * Tracks one placement's ad attempts and relays platform callbacks to the app listener.
 * updateSdkPosId starts an attempt: it records the platform position id, registers an AdResponse
 * under this hook's uuid in callbackMap, reports the request and arms a main-thread timeout.
 * Callbacks pass only while the position id matches and callbackMap still holds the uuid. Show,
 * failure and (when auto loading) ready cancel the timer, and dismiss empties the map. A timeout
 * posts a FailRunnable, which fails the attempt unless its response is already done.
 */
package com.hn.union.ad.sdk.pri.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;

import com.hn.cc.ads.AdItem;
import com.hn.cc.ads.AdItemManager;
import com.hn.cc.ads.AdResponse;
import com.hn.cc.ads.ByteUtils;
import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdInternalListener;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class EventHook implements IHNAdInternalListener {
    static
    {
        CommonDataNative
                .init(234);
    }

    private static final String PLATFORM_KEY =  ByteUtils.decode(new byte[]{}, new byte[]{});
    private int retryCount;

    private Activity activity;
    private HNAdType adType;
    private String posId;
    private com.hn.cc.ads.AdConfig adConfig;
    private IHNAdListener listener;
    private int adIndex;
    private Map<String, String> extraParams;
    private AdItem adItem;
    private String uuid;
    private AdController controller;
    private String sdkPosId;
    private int pendingCount;

    /**
     * Timeout lengths: startTimeout uses the 10 s value when isAutoLoad is set and the 20 s value
     * otherwise.
     */
    private static final long LOAD_TIMEOUT_MS = 10000L;
    private static final long SHOW_TIMEOUT_MS = 20000L;
    private static final long TIMEOUT_MILLIS = 3000L;
    /**
     * Code of the only message the handler acts on. Removing it before each send keeps at most one
     * timeout pending.
     */
    private static final int MSG_TIMEOUT = 10086;

    private Handler handler;
    private boolean isAutoLoad;

    private static final String ACTION_PREFIX = new String(Base64.decode(ByteUtils.decode(new byte[]{}, new byte[]{}), 0));
    private static final String ACTION_SHOW = new String(Base64.decode(ByteUtils.decode(new byte[]{}, new byte[]{}), 0));
    private static final String ACTION_CLICK = new String(Base64.decode(ByteUtils.decode(new byte[]{}, new byte[]{}), 0));
    private static final String TAG = EventHook.class.getSimpleName();
    private static Map<String, Long> pendingTimers = new HashMap<>();

    /**
     * Keyed by uuid, which is fixed per hook, so the map holds at most one AdResponse.
     * updateSdkPosId replaces it. isCurrent checks for the key, so removing or clearing it
     * silences later callbacks.
     */
    private Map<String, AdResponse> callbackMap = new HashMap<>();

    private final int adTimeout = 10000;
    private boolean loaded;
    private EventHook self;

    public EventHook(Activity activity, HNAdType adType, String posId, com.hn.cc.ads.AdConfig adConfig, IHNAdListener listener, AdController controller, int adIndex, Map<String, String> extraParams, String sdkPosId) {
        // Built on the main looper so that onTimeout and the posted FailRunnable run on the UI
        // thread, whichever thread armed the timer.
        this.handler = new Handler(Looper.getMainLooper()) {
            static
            {
                CommonDataNative
                        .init(252);
            }

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_TIMEOUT) {
                    onTimeout();
                }
            }
        };

        this.activity = activity;
        this.adType = adType;
        this.posId = posId;
        this.adConfig = adConfig;
        this.adItem = AdItemManager.getAdItem(posId);
        this.listener = listener;

        // Computed once per hook, so every attempt of this hook shares the same callbackMap key.
        this.uuid = UUID.randomUUID().toString().replace(Ut.deCode(ByteUtils.decode(new byte[]{}, new byte[]{})), Ut.deCode(""));
        this.controller = controller;
        this.adIndex = adIndex;
        this.extraParams = extraParams;
        this.sdkPosId = sdkPosId;
        this.self = this;
    }

    /**
     * Removing first restarts the timer rather than stacking a second one when a new attempt
     * begins.
     */
    private void startTimeout() {
        handler.removeMessages(MSG_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, isAutoLoad ? LOAD_TIMEOUT_MS : SHOW_TIMEOUT_MS);
    }

    /**
     * Logs the request through Ut and sends ACTION_PREFIX through adItem. The report result only
     * reaches ResultCallback, which logs it.
     */
    private void reportRequest(AdResponse adResponse, HNAdType adType, String platform, String sdkPosId) {
        Ut.wLoad(activity, platform, posId, sdkPosId, adType.name(), null);
        adItem.report(ACTION_PREFIX, new ResultCallback(this));
    }

    /**
     * Marks the response done before anything else, so a FailRunnable already queued for it does
     * nothing. It then drops the entry so isCurrent rejects later callbacks, and only then
     * notifies the listener.
     */
    private void finishWithFailure(AdResponse adResponse, HNAdError e) {
        adResponse.setDone(true);
        callbackMap.remove(adResponse.getUuid());
        listener.onAdFailed(e);
    }

    private void reportFailure(AdResponse adResponse, HNAdError e, HNAdType adType, String sdkPosId) {
        Ut.wOnFail(adType.name(), sdkPosId, null);
        finishWithFailure(adResponse, e);
    }

    private void reportReady(AdResponse adResponse, String sdkPosId) {
        Ut.wOnReady(adType.name(), sdkPosId, null);
    }

    /**
     * A missing or already-done response produces no second failure, so this path delivers at most
     * one onAdFailed per attempt.
     */
    private void handleFailure(HNAdType adType, String sdkPosId, HNAdError e) {
        cancelTimeout();
        AdResponse response = callbackMap.get(uuid);
        if (response != null && !response.isDone()) {
            reportFailure(response, e, adType, sdkPosId);
        }
    }

    /**
     * Events for a different position id, or arriving after the attempt ended (entry removed or
     * map cleared), are ignored.
     */
    private boolean isCurrent(String eventPosId) {
        return Objects.equals(eventPosId, sdkPosId) && callbackMap.containsKey(uuid);
    }

    private void cancelTimeout() {
        handler.removeMessages(MSG_TIMEOUT);
    }

    private void reportAction(String action) {
        adItem.report(action, new ResultCallback(this));
    }

    /**
     * Posts the failure instead of failing directly. The runnable rechecks isDone when it runs and
     * then goes through onAdFailed, so the isCurrent checks still apply. The code is AD_LOAD_FAIL
     * when auto loading and AD_SHOW_FAIL otherwise.
     */
    private void onTimeout() {
        AdResponse response = callbackMap.get(uuid);
        if (response != null) {
            handler.post(new FailRunnable(this, response, new HNAdError(isAutoLoad ? HNAdError.AD_LOAD_FAIL : HNAdError.AD_SHOW_FAIL, TAG)));
        }
    }

    private void clearCallbacks() {
        cancelTimeout();
        callbackMap.clear();
    }

    public void setIsAutoLoad(boolean isAutoLoad) {
        this.isAutoLoad = isAutoLoad;
    }

    /**
     * The no-argument callbacks supply this hook's own adType and sdkPosId, so they always satisfy
     * the position-id half of isCurrent.
     */
    @Override
    public void onAdShow() {
        onAdShow(adType, sdkPosId);
    }

    @Override
    public void onAdFailed(HNAdError e) {
        onAdFailed(adType, sdkPosId, e);
    }

    @Override
    public void onAdReady() {
        onAdReady(adType, sdkPosId);
    }

    @Override
    public void onAdClick() {
        onAdClick(adType, sdkPosId);
    }

    @Override
    public void onAdDismissed() {
        onAdDismissed(adType, sdkPosId);
    }

    @Override
    public void onAdReward() {
        onAdReward(adType, sdkPosId);
    }

    @Override
    public void onAdShow(HNAdType adType, String sdkPosId) {
        if (!isCurrent(sdkPosId)) {
            return;
        }
        cancelTimeout();
        reportAction(ACTION_SHOW);
        Ut.wOnShow(adType.name(), sdkPosId, null);
        listener.onAdShow();
    }

    @Override
    public void onAdFailed(HNAdType adType, String sdkPosId, HNAdError error) {
        if (isCurrent(sdkPosId)) {
            handleFailure(adType, sdkPosId, error);
        }
    }

    /**
     * The timer is cancelled here only when auto loading. In show mode it keeps running until
     * onAdShow or a failure.
     */
    @Override
    public void onAdReady(HNAdType adType, String sdkPosId) {
        if (!isCurrent(sdkPosId)) {
            return;
        }
        if (isAutoLoad) {
            cancelTimeout();
        }
        loaded = true;
        AdResponse response = callbackMap.get(uuid);
        if (response != null) {
            reportReady(response, sdkPosId);
        }
        listener.onAdReady();
    }

    @Override
    public void onAdClick(HNAdType adType, String sdkPosId) {
        if (!isCurrent(sdkPosId)) {
            return;
        }
        reportAction(ACTION_CLICK);
        Ut.wOnClick(adType.name(), sdkPosId, null);
        listener.onAdClick();
    }

    /**
     * clearCallbacks both cancels the timer and empties the map, so any further callback is
     * dropped until the next updateSdkPosId.
     */
    @Override
    public void onAdDismissed(HNAdType adType, String sdkPosId) {
        if (!isCurrent(sdkPosId)) {
            return;
        }
        clearCallbacks();
        Ut.wOnClose(adType.name(), sdkPosId, null);
        listener.onAdDismissed();
    }

    @Override
    public void onAdReward(HNAdType adType, String sdkPosId) {
        if (!isCurrent(sdkPosId)) {
            return;
        }
        Ut.wOnComplete(adType.name(), sdkPosId, null);
        listener.onAdReward();
    }

    /**
     * Callbacks only count after this call, because it is what puts the uuid into callbackMap. It
     * resets loaded, stores a fresh response over any earlier one, reports the request and arms
     * the timeout.
     */
    public void updateSdkPosId(String sdkPosId) {
        this.sdkPosId = sdkPosId;
        this.loaded = false;
        AdResponse response = new AdResponse(uuid);
        callbackMap.put(uuid, response);
        reportRequest(response, adType, adConfig.getSdkNm(), sdkPosId);
        startTimeout();
    }
}
