/*
 * Pairs a request code with its string parameter, as doGeneralRequest builds it for GCInternal.
 */
package com.nearme.game.sdk.common.model;

public class ApiRequest {
    public int requestCode;
    public String param;

    public ApiRequest(int requestCode, String param) {
        this.requestCode = requestCode;
        this.param = param;
    }
}
