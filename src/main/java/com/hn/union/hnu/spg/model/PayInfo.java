/*
 * A minimal pay request pairing a payCode with the game's order id; there is no parsing, and the
 * no-argument constructor leaves both values null until they are set.
 */
package com.hn.union.hnu.spg.model;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

/**
 * 面向对象的支付请求信息
 */
public class PayInfo {
    private String payCode;
    private String cpOrderId;

    static {
        // Runs once when the class is first loaded.
        CommonDataNative.registerNatives(232);
    }

    public PayInfo() {
    }

    public PayInfo(String payCode,String cpOrderId) {
        this.payCode = payCode;
        this.cpOrderId = cpOrderId;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    @Override
    public String toString() {
        return "PayInfo{payCode=" + payCode + ", cpOrderId=" + cpOrderId + "}";
    }
}
