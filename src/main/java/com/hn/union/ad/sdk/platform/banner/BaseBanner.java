package com.hn.union.ad.sdk.platform.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.hn.cc.ads.StringCodec;
import com.hn.union.ad.sdk.platform.IHNAd;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import org.json.JSONObject;

public abstract class BaseBanner implements IHNAd {
    static
    {
        CommonDataNative
                .init(237);
    }

    public final static String BANNER_POS_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    public final static String BANNER_POS_TOP = StringCodec.decode(new byte[]{}, new byte[]{});
    public final static String BANNER_POS_BOTTOM = StringCodec.decode(new byte[]{}, new byte[]{});

    @Override
    public native void entryAdScenario(String adScenario);
    @Override
    public native boolean isReady();

    @Override
    public native void load(Activity context, ViewGroup container, String adSdkPlaceCode, JSONObject params, IHNAdListener bannerAdListener);

    protected native ViewGroup.LayoutParams genLayoutParams(ViewGroup container, JSONObject params);
}
