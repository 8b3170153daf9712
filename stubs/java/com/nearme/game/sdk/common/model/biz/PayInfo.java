// Stand-in for the game-centre SDK's payment request bean.
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
    private final String order;
    private final String attach;
    private final int amount;
    private String productName;
    private String productDesc;
    private String callbackUrl;

    public PayInfo(String order, String attach, int amount) {
        this.order = order;
        this.attach = attach;
        this.amount = amount;
    }

    public String getOrder() {
        return order;
    }

    public String getAttach() {
        return attach;
    }

    public int getAmount() {
        return amount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }
}
