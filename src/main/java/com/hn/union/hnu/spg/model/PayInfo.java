package com.hn.union.hnu.spg.model;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

/**
 * 面向对象的支付请求信息
 */
public class PayInfo {
    private String payCode;
    private String cpOrderId;

    static {
        CommonDataNative.registerNatives(232);
    }

    public PayInfo() {
    }

    public PayInfo(String payCode,String cpOrderId) {
        this.payCode = payCode;
        this.cpOrderId = cpOrderId;
    }

    public native String getPayCode();

    public native void setPayCode(String payCode);

    public native String getCpOrderId();

    public native void setCpOrderId(String cpOrderId) ;

    @Override
    public native String toString();
}
