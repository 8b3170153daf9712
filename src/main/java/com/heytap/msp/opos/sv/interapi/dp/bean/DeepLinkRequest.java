/*
 * A serialisable holder of a deep-link request's URL and ids, filled through setters; the URL is
 * the one field with a getter, and the others show only in toString.
 */
package com.heytap.msp.opos.sv.interapi.dp.bean;

import java.io.Serializable;

/**
 * A deep-link request as it is carried to the kit.
 */
public class DeepLinkRequest implements Serializable {
    private String deepLinkUrl;
    private String reqId;
    private String tokenInfo;
    private String dpRequestId;

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setTokenInfo(String tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public void setDpRequestId(String dpRequestId) {
        this.dpRequestId = dpRequestId;
    }

    @Override
    public String toString() {
        // Prints every field in quotes, so a field that was never set shows as the text null.
        return "DeepLinkRequest{deepLinkUrl='" + deepLinkUrl + "', reqId='" + reqId + "', tokenInfo='" + tokenInfo
                + "', dpRequestId='" + dpRequestId + "'}";
    }
}
