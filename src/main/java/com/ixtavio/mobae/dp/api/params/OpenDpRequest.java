/*
 * Request for opening a deep link, assembled by Builder and read by DpManagerImpl through its
 * public final fields. Nothing is checked at build time. A missing or empty deepLinkUrl only shows
 * up when openDeepLink rejects it with ERROR_CODE_DP_IS_EMPTY.
 */
package com.ixtavio.mobae.dp.api.params;

import androidx.annotation.NonNull;

/**
 * 打开 DP 请求</p>
 *
 */

public class OpenDpRequest {
    /**
     * deepLinkUrl cannot be null
     */
    public final String deepLinkUrl;

    /**
     * 模块方的 clientTokenSupportInfo 参数信息
     */
    public final String tokenInfo;

    /**
     * 模块方设置的代理 id
     */
    public final String reqId;

    /**
     * Copies the builder's values once, so later setter calls on the same Builder leave this
     * request unchanged.
     */
    private OpenDpRequest(@NonNull Builder builder) {
        this.deepLinkUrl = builder.deepLinkUrl;
        this.tokenInfo = builder.tokenInfo;
        this.reqId = builder.reqId;
    }

    @Override
    public String toString() {
        return "DeepLinkRequest{" +
                "deepLinkUrl='" + deepLinkUrl + '\'' +
                ", tokenInfo='" + tokenInfo + '\'' +
                ", reqId='" + reqId + '\'' +
                '}';
    }

    public static class Builder {

        private String deepLinkUrl;
        private String tokenInfo;
        private String reqId;

        public Builder() {

        }

        public Builder setDeepLinkUrl(@NonNull String deepLinkUrl) {
            this.deepLinkUrl = deepLinkUrl;
            return this;
        }

        public Builder setReqId(String reqId) {
            this.reqId = reqId;
            return this;
        }

        public Builder setTokenInfo(String tokenInfo) {
            this.tokenInfo = tokenInfo;
            return this;
        }

        /**
         * Each call creates a new request from the builder's current values. reqId and tokenInfo
         * may stay null and are passed unchanged to the Kit request.
         */
        public OpenDpRequest build() {
            return new OpenDpRequest(this);
        }
    }
}
