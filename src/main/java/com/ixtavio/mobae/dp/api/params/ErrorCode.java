package com.ixtavio.mobae.dp.api.params;

/**
 * 错误码定义</p>
 *
 */
public class ErrorCode {
    /**
     * 成功
     */
    public static final int SUCCESS = 0;

    /**
     * sdk 未初始化
     */
    public static final int ERROR_CODE_SDK_NOT_INIT = 1;

    /**
     * 请求参数是空
     */
    public static final int ERROR_CODE_REQUEST_PARAMS_IS_NULL = 2;

    /**
     * dp is empty
     */
    public static final int ERROR_CODE_DP_IS_EMPTY = 3;

    /**
     * 执行失败
     */
    public static final int ERROR_CODE_EXECUTE_FAILED = 4;

    /**
     * 未知异常
     */
    public static final int ERROR_CODE_UNKNOWN = 99;

}
