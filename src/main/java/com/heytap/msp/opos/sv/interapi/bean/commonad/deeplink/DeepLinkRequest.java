package com.heytap.msp.opos.sv.interapi.bean.commonad.deeplink;

/**
 * The deep-link request under the name that DeepLinkExecutor uses.
 */
public class DeepLinkRequest extends com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest {
}
