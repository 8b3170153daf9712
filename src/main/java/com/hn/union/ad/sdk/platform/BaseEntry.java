/*
 * Defines the shared base for platform entries. attachBaseContext stores the context, init params
 * and init listener for subclasses. The name, version and permission getters return fields that
 * subclasses assign, and these stay null otherwise. The settings hooks do nothing by default.
 */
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

    /**
     * Only stores the three arguments and never calls the listener, so a subclass has to report
     * init success or failure through mInitListener itself.
     */
    @Override
    public void attachBaseContext(Context context, JSONObject params, InitListener initListener) {
        this.mContext = context;
        this.mInitParams = params;
        this.mInitListener = initListener;
    }

    @Override
    public String getSdkNm() {
        return sdkNm;
    }

    @Override
    public String getSdkVer() {
        return sdkVer;
    }

    @Override
    public String[] getSdkPermission() {
        return sdkPermission;
    }

    @Override
    public void setGlobalInfo(JSONObject globalInfo) {
    }

    @Override
    public void setGameInfo(JSONObject Info) {
    }

    @Override
    public void setPersonalRecommend(boolean result) {
    }

    /**
     * Without an exit ad, the default calls onExit right away so the caller is not left waiting. A
     * null listener is ignored.
     */
    @Override
    public void showExitAd(IHNExitAdListener listener) {
        if (listener != null) {
            listener.onExit();
        }
    }
}
