package com.heytap.msp.opos.sv.deeplink;

import android.content.Context;

import com.heytap.msp.opos.sv.interapi.bean.commonad.deeplink.DeepLinkRequest;
import com.heytap.msp.opos.sv.interapi.bean.commonad.deeplink.DeepLinkResult;

/**
 * DeepLinkExecutor : 深度链接SDK接口定义
 */
public interface DeepLinkExecutor {

    /**
     * 深度链接处理
     */
    public DeepLinkResult executeDeepLink(Context context, DeepLinkRequest deeplinkRequest);

    /**
     * SDK版本查询版本名
     */
    public String getSDKVerName();

    /**
     * SDK版本查询版本号
     */
    public int getSDKVerCode();

}
