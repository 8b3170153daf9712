package com.heytap.msp.opos.sv.common;

import android.content.Context;

/**
 * Description : SDK对外api方法定义
 */
public interface  SdkApi {

    /**
     * SDK初始化
     * @param context  上下文
     */
    public void init(Context context);

    /**
     * 开启日志的输出
     */
    public void enableLog();

    /**
     * ip认证版本码查询所用，可支持的认证方式列表
     */
    public String getSupportAuthVerCodeList(Context context);

    /**
     * SDK版本查询的版本名
     */
    public String getSDKVerName();

    /**
     * SDK版本查询的版本码
     */
    public int getSDKVerCode();
}
