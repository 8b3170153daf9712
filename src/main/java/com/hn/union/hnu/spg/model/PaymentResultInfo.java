/*
 * The payment result handed back to the game. It can be built from JSON text, from a JSONObject,
 * from three values, or through setters, as DetailedPayInfo.getPaymentResultInfo does. Both JSON
 * paths share setupData, which reads the validity flag under the key subsIsValid. The field
 * setters and getters add no checks, so null strings pass through unchanged.
 */
package com.hn.union.hnu.spg.model;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import org.json.JSONObject;

/**
 * 支付结果通知信息
 */
public class PaymentResultInfo{

    /**
     * 游戏订单号
     */
    private String cpOrderId;
    /**
     * 计费代码
     */
    private String payCode;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 订阅是否有效
     */
    private boolean subsIsValid;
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
        CommonDataNative.registerNatives(226);
    }

    public PaymentResultInfo() {
    }

    /**
     * A parse failure is printed and swallowed, leaving the strings null, subsIsValid false and
     * both times 0.
     */
    public PaymentResultInfo(String jsonString) {
        try {
            JSONObject cpInfoJson =  new JSONObject(jsonString);
            setupData(cpInfoJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Deprecated
    public PaymentResultInfo(String payCode, String cpOrderId, String productName) {
        this.payCode = payCode;
        this.cpOrderId = cpOrderId;
        this.productName = productName;
    }
    public PaymentResultInfo(JSONObject jsonObject) {
        setupData(jsonObject);
    }

    /**
     * Missing string keys become "", a missing flag becomes false and missing times become 0.
     * Unlike the other models, this keeps no copy of the JSON text.
     */
    private void setupData(JSONObject jsonObject) {
        cpOrderId = jsonObject.optString("cpOrderId", "");
        payCode = jsonObject.optString("payCode", "");
        productName = jsonObject.optString("productName", "");
        subsIsValid = jsonObject.optBoolean("subsIsValid");
        purchaseTime = jsonObject.optLong("purchaseTime");
        expirationDate = jsonObject.optLong("expirationDate");
    }
    /**
     * 获取游戏订单号
     *
     * @return cpOrderId 游戏订单号
     */
    public String getCpOrderId() {
        return cpOrderId;
    }

    /**
     * 获取计费代码
     *
     * @return payCode 计费代码
     */
    public String getPayCode() {
        return payCode;
    }

    /**
     * 获取订阅是否有效
     *
     * @return subsIsValid 订阅是否还在有效期
     */
    public boolean isSubsIsValid() {
        return subsIsValid;
    }

    /**
     * 获取订阅开始时间
     *
     * @return purchaseTime 订阅开始时间
     */
    public long getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * 获取订阅结束时间
     *
     * @return expirationDate 订阅结束时间
     */
    public long getExpirationDate() {
        return expirationDate;
    }
    /**
     * 获取产品名称
     *
     * @return productName 产品名称
     */
    public String getProductName() {
        return productName;
    }

    /**
     * 设置游戏订单号
     * @param cpOrderId 游戏订单号
     *
     */
    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    /**
     * 设置计费代码
     * @param payCode 计费代码
     *
     */
    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    /**
     * 设置订阅是否有效
     * @param subsIsValid 订阅是否有效
     *
     */
    public void setSubsIsValid(boolean subsIsValid) {
        this.subsIsValid = subsIsValid;
    }

    /**
     * 设置订阅开始时间
     * @param purchaseTime 订阅开始时间
     *
     */
    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    /**
     * 设置订阅结束时间
     * @param expirationDate 订阅结束时间
     *
     */
    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * 设置产品名称
     * @param productName 产品名称
     *
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    public String toString() {
        return "PaymentResultInfo{cpOrderId=" + cpOrderId + ", payCode=" + payCode + ", productName=" + productName + ", subsIsValid=" + subsIsValid + ", purchaseTime=" + purchaseTime + ", expirationDate=" + expirationDate + "}";
    }
}
