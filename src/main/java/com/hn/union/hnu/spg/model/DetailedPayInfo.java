/*
 * Holds one payment request's details read from JSON. Both JSON constructors route a JSONObject
 * through setupData, which fills every field, substituting defaults for missing keys, and keeps
 * the object's text in jsonString. The setters change fields without touching jsonString, so
 * getJsonString and getPaymentResultInfoFormJsonObj reflect the parsed JSON or a later
 * setJsonString call, not later field edits. getPaymentResultInfo instead builds a result from the
 * current field values.
 */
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
        // Runs once when the class is first loaded, before any constructor.
        CommonDataNative.registerNatives(95);
    }

    public DetailedPayInfo() {
    }

    /**
     * If the text is not valid JSON, the exception is printed and swallowed rather than passed to
     * the caller. All fields then stay null and productType stays 0.
     */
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

    /**
     * Missing string keys become "" rather than null, and optInt gives 0 for a missing or
     * non-numeric productType. jsonString is the object serialised again, so its key order and
     * spacing may differ from the text that was passed in.
     */
    private void setupData(JSONObject cpInfoJson) {
        payCode = cpInfoJson.optString("payCode", "");
        productId = cpInfoJson.optString("productId", "");
        productType = cpInfoJson.optInt("productType");
        productName = cpInfoJson.optString("productName", "");
        productDesc = cpInfoJson.optString("productDesc", "");
        productPrice = cpInfoJson.optString("productPrice", "");
        cpOrderId = cpInfoJson.optString("cpOrderId", "");
        payResultNotifyUrl = cpInfoJson.optString("payResultNotifyUrl", "");
        platOrderId = cpInfoJson.optString("platOrderId", "");
        jsonString = cpInfoJson.toString();
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    /**
     * Parses jsonString again, so the result carries only the keys PaymentResultInfo reads,
     * including subsIsValid, purchaseTime and expirationDate taken from the JSON rather than from
     * this object. Unparsable text leaves the result's fields unset.
     */
    public PaymentResultInfo getPaymentResultInfoFormJsonObj() {
        return new PaymentResultInfo(jsonString);
    }
    /**
     * Copies only payCode, cpOrderId and productName, so the result's subscription fields stay
     * false and 0.
     */
    public PaymentResultInfo getPaymentResultInfo() {
        PaymentResultInfo info = new PaymentResultInfo();
        info.setPayCode(payCode);
        info.setCpOrderId(cpOrderId);
        info.setProductName(productName);
        return info;
    }
    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getPlatOrderId() {
        return platOrderId;
    }

    public void setPlatOrderId(String platOrderId) {
        this.platOrderId = platOrderId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getPayResultNotifyUrl() {
        return payResultNotifyUrl;
    }

    public void setPayResultNotifyUrl(String payResultNotifyUrl) {
        this.payResultNotifyUrl = payResultNotifyUrl;
    }
    @Override
    public String toString() {
        // jsonString is left out, so two objects that print the same may still hold different JSON
        // text.
        return "DetailedPayInfo{payCode=" + payCode + ", productId=" + productId + ", productType=" + productType + ", productName=" + productName + ", productDesc=" + productDesc + ", productPrice=" + productPrice + ", cpOrderId=" + cpOrderId + ", payResultNotifyUrl=" + payResultNotifyUrl + ", platOrderId=" + platOrderId + "}";
    }
}
