package com.heytap.msp.opos.sv.interapi.bean.commonad.deeplink;

/**
 * The deep-link result under the name that DeepLinkExecutor uses.
 */
public class DeepLinkResult extends com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult {
    public DeepLinkResult(int code, String msg) {
        super(code, msg);
    }
}
