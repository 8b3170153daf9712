/*
 * Declares deep link execution for a context and request, plus queries for the SDK version name
 * and code.
 */
package com.heytap.msp.opos.sv.dp.manager;

import android.content.Context;

import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.dp.bean.DeepLinkResult;

public interface DeepLinkService {
    DeepLinkResult executeDeepLink(Context context, DeepLinkRequest request);
    String getSDKVerName();
    int getSDKVerCode();
}
