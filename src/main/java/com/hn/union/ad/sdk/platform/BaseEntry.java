package com.hn.union.ad.sdk.platform;

import android.content.Context;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import org.json.JSONObject;

public abstract class BaseEntry implements IHNEntry
{
    static
    {
        CommonDataNative
                .init(87);
    }

    protected Context mContext;
    protected  InitListener mInitListener;
    protected  JSONObject mInitParams;
    protected  String sdkNm;
    protected  String sdkVer;
    protected String[] sdkPermission;

    @Override
    public native void attachBaseContext(Context context, JSONObject params, InitListener initListener);

    @Override
    public native String getSdkNm();

    @Override
    public native String getSdkVer();

    @Override
    public native String[] getSdkPermission();

    @Override
    public native void setGlobalInfo(JSONObject globalInfo);

    @Override
    public native void setGameInfo(JSONObject Info);

    @Override
    public native void setPersonalRecommend(boolean result);

    @Override
    public native void showExitAd(IHNExitAdListener listener);
}
