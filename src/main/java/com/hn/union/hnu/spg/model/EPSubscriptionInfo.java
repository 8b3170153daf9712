/*
 * Holds the subscription state for one payCode, parsed from JSON: a validity flag plus start and
 * end times. Unlike the other models it keeps no jsonString. Its String constructor delegates to a
 * setupData overload that parses the text and swallows failures.
 */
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
        // Runs once when the class is first loaded.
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

    /**
     * A parse failure is printed, leaving payCode null, subsValid false and both times 0.
     */
    private void setupData(String jsonString) {
        try {
            setupData(new JSONObject(jsonString));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing keys give "" for payCode, false for subsValid and 0 for the times. This reads the
     * key subsValid, whereas PaymentResultInfo reads subsIsValid, so the same JSON fills the flag
     * in only one of them.
     */
    private void setupData(JSONObject cpInfoJson) {
        payCode = cpInfoJson.optString("payCode", "");
        subsValid = cpInfoJson.optBoolean("subsValid");
        purchaseTime = cpInfoJson.optLong("purchaseTime");
        expirationDate = cpInfoJson.optLong("expirationDate");
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public boolean isSubsValid() {
        return subsValid;
    }

    public void setSubsValid(boolean subsValid) {
        this.subsValid = subsValid;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public String toString() {
        return "EPSubscriptionInfo{payCode=" + payCode + ", subsValid=" + subsValid + ", purchaseTime=" + purchaseTime + ", expirationDate=" + expirationDate + "}";
    }
}
