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
        CommonDataNative.registerNatives(226);
    }

    public PaymentResultInfo() {
    }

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

    private native void setupData(JSONObject jsonObject);
    /**
     * 获取游戏订单号
     *
     * @return cpOrderId 游戏订单号
     */
    public native String getCpOrderId();

    /**
     * 获取计费代码
     *
     * @return payCode 计费代码
     */
    public native String getPayCode();

    /**
     * 获取订阅是否有效
     *
     * @return subsIsValid 订阅是否还在有效期
     */
    public native boolean isSubsIsValid();

    /**
     * 获取订阅开始时间
     *
     * @return purchaseTime 订阅开始时间
     */
    public native long getPurchaseTime();

    /**
     * 获取订阅结束时间
     *
     * @return expirationDate 订阅结束时间
     */
    public native long getExpirationDate();
    /**
     * 获取产品名称
     *
     * @return productName 产品名称
     */
    public native String getProductName();

    /**
     * 设置游戏订单号
     * @param cpOrderId 游戏订单号
     *
     */
    public native void setCpOrderId(String cpOrderId);

    /**
     * 设置计费代码
     * @param payCode 计费代码
     *
     */
    public native void setPayCode(String payCode);

    /**
     * 设置订阅是否有效
     * @param subsIsValid 订阅是否有效
     *
     */
    public native void setSubsIsValid(boolean subsIsValid);

    /**
     * 设置订阅开始时间
     * @param purchaseTime 订阅开始时间
     *
     */
    public native void setPurchaseTime(long purchaseTime);

    /**
     * 设置订阅结束时间
     * @param expirationDate 订阅结束时间
     *
     */
    public native void setExpirationDate(long expirationDate);

    /**
     * 设置产品名称
     * @param productName 产品名称
     *
     */
    public native void setProductName(String productName);

    @Override
    public native String toString();
}
