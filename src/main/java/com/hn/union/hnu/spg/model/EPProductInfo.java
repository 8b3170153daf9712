/*
 * Describes one purchasable product parsed from JSON. The string and JSONObject constructors both
 * lead into setupData, where a missing string becomes "" and a missing productType becomes 0.
 * jsonString keeps the serialised object, and later setter calls don't update it.
 */
package com.hn.union.hnu.spg.model;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

import org.json.JSONObject;

/**
 * 产品点数信息
 */
public class EPProductInfo {
    private String payCode;
    private String jsonString;
    private String productId;
    private String productName;
    private String productDesc;
    private String productPrice;
    private int productType;

    static {
        // Runs once when the class is first loaded, before any constructor.
        CommonDataNative.registerNatives(23);
    }

    public EPProductInfo() {
    }

    /**
     * A parse failure is printed and swallowed, leaving every string field null and productType 0.
     */
    public EPProductInfo(String jsonString) {
        try {
            JSONObject cpInfoJson = new JSONObject(jsonString);
            setupData(cpInfoJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EPProductInfo(JSONObject cpInfoJson) {
        setupData(cpInfoJson);
    }

    /**
     * Unlike DetailedPayInfo, this reads no order or notify keys, so those values in the JSON are
     * kept only inside jsonString.
     */
    private void setupData(JSONObject cpInfoJson) {
        payCode = cpInfoJson.optString("payCode", "");
        productId = cpInfoJson.optString("productId", "");
        productName = cpInfoJson.optString("productName", "");
        productDesc = cpInfoJson.optString("productDesc", "");
        productPrice = cpInfoJson.optString("productPrice", "");
        productType = cpInfoJson.optInt("productType");
        // This is the re-serialised object, not the caller's original text, so formatting and key
        // order may differ.
        jsonString = cpInfoJson.toString();
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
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

    @Override
    public String toString() {
        return "EPProductInfo{payCode=" + payCode + ", productId=" + productId + ", productName=" + productName + ", productDesc=" + productDesc + ", productPrice=" + productPrice + ", productType=" + productType + "}";
    }
}
