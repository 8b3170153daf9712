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
    private AdItem sdkWrapper;
    private String uuid;
    private AdController adListenerConfig;
    private String sdkPosId;
    private int pendingCount;

    private static final long LOAD_TIMEOUT_MS = 10000L;
    private static final long SHOW_TIMEOUT_MS = 20000L;
    private static final long TIMEOUT_MILLIS = 3000L;
    private static final int MSG_TIMEOUT = 10086;

    private Handler handler;
    private boolean isAutoLoad;

    private static final String ACTION_PREFIX = new String(Base64.decode(ByteUtils.decode(new byte[]{}, new byte[]{}), 0));
    private static final String ACTION_SHOW = new String(Base64.decode(ByteUtils.decode(new byte[]{}, new byte[]{}), 0));
    private static final String ACTION_CLICK = new String(Base64.decode(ByteUtils.decode(new byte[]{}, new byte[]{}), 0));
    private static final String TAG = EventHook.class.getSimpleName();
    private static Map<String, Long> pendingTimers = new HashMap<>();

    private Map<String, AdResponse> callbackMap = new HashMap<>();

    private final int adTimeout = 10000;
    private boolean loaded;
    private EventHook self;

    public EventHook(Activity activity, HNAdType adType, String posId, com.hn.cc.ads.AdConfig adConfig, IHNAdListener listener, AdController adListenerConfig, int adIndex, Map<String, String> extraParams, String sdkPosId) {
        this.handler = new Handler(Looper.getMainLooper()) {
            static
            {
                CommonDataNative
                        .init(252);
            }

            @Override
            public native void handleMessage(Message msg);
        };

        this.activity = activity;
        this.adType = adType;
        this.posId = posId;
        this.adConfig = adConfig;
        this.sdkWrapper = AdItemManager.getAdItem(posId);
        this.listener = listener;

        this.uuid = UUID.randomUUID().toString().replace(Ut.deCode(ByteUtils.decode(new byte[]{}, new byte[]{})), Ut.deCode(""));
        this.adListenerConfig = adListenerConfig;
        this.adIndex = adIndex;
        this.extraParams = extraParams;
        this.sdkPosId = sdkPosId;
        this.self = this;
    }

    private native void O000O0O00OO0O0OOO0O();

    private native void O000O0O00OO0O0OOO0O(AdResponse adResponse, HNAdType adType, String platform, String sdkPosId);

    private native void O000O0O00OO0O0OOO0O(AdResponse adResponse, HNAdError e);

    private native void O000O0O00OO0O0OOO0O(AdResponse adResponse, HNAdError e, HNAdType adType, String sdkPosId);

    private native void O000O0O00OO0O0OOO0O(AdResponse adResponse, String sdkPosId);

    private native void O000O0O00OO0O0OOO0O(HNAdType adType, String msg, HNAdError e);

    private native boolean O000O0O00OO0O0OOO0O(String msg);

    private native void O000O0O00OO0O0OOOO0();

    private native void O000O0O00OO0O0OOOO0(String msg);

    private native void O000O0O00OO0OO0O0OO();

    private native void O000O0O00OO0OO0OOO0();

    public native void setIsAutoLoad(boolean isAutoLoad);

    @Override
    public native void onAdShow();

    @Override
    public native void onAdFailed(HNAdError e);

    @Override
    public native void onAdReady();

    @Override
    public native void onAdClick();

    @Override
    public native void onAdDismissed();

    @Override
    public native void onAdReward();

    @Override
    public native void onAdShow(HNAdType adType, String msg);

    @Override
    public native void onAdFailed(HNAdType adType, String msg, HNAdError error);

    @Override
    public native void onAdReady(HNAdType adType, String msg);

    @Override
    public native void onAdClick(HNAdType adType, String msg);

    @Override
    public native void onAdDismissed(HNAdType adType, String msg);

    @Override
    public native void onAdReward(HNAdType adType, String msg);

    public native void updateSdkPosId(String sdkPosId);
}
