package com.hn.union.hnu.spg.model;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import org.json.JSONObject;

/**
 * 订阅型信息
 */
public class EPSubscriptionInfo {
    private String payCode;
    /**
     * 是否还在订阅周期
     */
    private boolean subsValid;
    /**
     * 订阅开始时间
     */
    private long purchaseTime;
    /**
     * 订阅结束时间
     */
    private long expirationDate;

    static {
        CommonDataNative.registerNatives(1);
    }

    public EPSubscriptionInfo() {

    }

    public EPSubscriptionInfo(String jsonString) {
        setupData(jsonString);
    }

    public EPSubscriptionInfo(JSONObject cpInfoJson) {
        setupData(cpInfoJson);
    }

    private native void setupData(String jsonString);

    private native void setupData(JSONObject cpInfoJson);

    public native String getPayCode();

    public native void setPayCode(String payCode);

    public native boolean isSubsValid();

    public native void setSubsValid(boolean subsValid);

    public native long getPurchaseTime();

    public native void setPurchaseTime(long purchaseTime);

    public native long getExpirationDate();

    public native void setExpirationDate(long expirationDate);

    @Override
    public native String toString();
}
