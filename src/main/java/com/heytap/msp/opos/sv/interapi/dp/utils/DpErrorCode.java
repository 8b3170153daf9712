/*
 * Integer result codes for deep-link calls. 0 means success, 10000000 and 20000000 mark
 * client-side and remote-side failure, and 1 to 4 name specific failure causes.
 */
package com.heytap.msp.opos.sv.interapi.dp.utils;

public class DpErrorCode {

    /**
     * 成功
     */
    public static final int ERROR_CODE_SUCCESS = 0;
    /**
     * 客户端异常
     */
    public static final int ERROR_CODE_CLIENT_ERROR = 10000000;
    /**
     * 远端服务异常
     */
    public static final int ERROR_CODE_REMOTE_ERROR = 20000000;

    /**
     * 参数空
     */
    public static final int ERROR_CODE_PARAMS_NULL = 1;
    /**
     * 参数校验失败
     */
    public static final int ERROR_CODE_PARAMS_AUTH_ERROR = 2;
    /**
     * 执行失败
     */
    public static final int ERROR_CODE_EXECUTE_FAILURE = 3;
    /**
     * 获取调用方包名失败
     */
    public static final int ERROR_CODE_GET_CALLING_PKG_FAILURE = 4;

}
