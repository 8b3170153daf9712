package com.hn.union.hnu.spg.model;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import org.json.JSONObject;

/**
 * 面向对象的支付请求详细信息
 */
public class DetailedPayInfo{

    private String payCode;
    private String jsonString;
    private String productId;//产品id
    private int productType;// 产品类型
    private String productName;// 产品名称
    private String productDesc;// 产品描述
    private String productPrice;// 产品价格
    private String cpOrderId;// 游戏订单号

    private String payResultNotifyUrl;// 支付结果通知地址

    private String platOrderId; //平台的订单号

    static {
        CommonDataNative.registerNatives(95);
    }

    public DetailedPayInfo() {
    }

    public DetailedPayInfo(String jsonString) {
        try {
            JSONObject cpInfoJson = new JSONObject(jsonString);
            setupData(cpInfoJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DetailedPayInfo(JSONObject cpInfoJson) {
        setupData(cpInfoJson);
    }

    private native void setupData(JSONObject cpInfoJson);

    public native String getJsonString();

    public native void setJsonString(String jsonString);

    public native PaymentResultInfo getPaymentResultInfoFormJsonObj();
    public native PaymentResultInfo getPaymentResultInfo();
    public native String getPayCode();

    public native void setPayCode(String payCode);

    public native String getProductId();

    public native void setProductId(String productId);

    public native String getProductName();

    public native void setProductName(String productName);

    public native String getProductPrice();

    public native void setProductPrice(String productPrice);

    public native String getCpOrderId();

    public native void setCpOrderId(String cpOrderId);

    public native String getPlatOrderId();

    public native void setPlatOrderId(String platOrderId);

    public native int getProductType();

    public native void setProductType(int productType);

    public native String getProductDesc();

    public native void setProductDesc(String productDesc);

    public native String getPayResultNotifyUrl();

    public native void setPayResultNotifyUrl(String payResultNotifyUrl);
    @Override
    public native String toString();
}
