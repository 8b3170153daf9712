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
        CommonDataNative.registerNatives(23);
    }

    public EPProductInfo() {
    }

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

    private native void setupData(JSONObject cpInfoJson);

    public native String getPayCode();

    public native void setPayCode(String payCode);
    public native String getJsonString();

    public native void setJsonString(String jsonString);



    public native String getProductId() ;

    public native void setProductId(String productId);

    public native String getProductName() ;

    public native void setProductName(String productName) ;

    public native String getProductPrice() ;

    public native void setProductPrice(String productPrice) ;

    public native int getProductType() ;

    public native void setProductType(int productType);

    public native String getProductDesc() ;

    public native void setProductDesc(String productDesc) ;

    @Override
    public native String toString();
}
