/*
 * Holds an immutable error value that pairs a numeric code with a message. The constants name the
 * codes used across the SDK. The one-argument constructor gives the generic code 100.
 */
package com.hn.union.ad.sdk.platform;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

public class HNAdError
{

    static
    {
        CommonDataNative
                .init(163);
    }

    /**
     * Generic code for failures without a more specific category.
     */
    public static final int ERRORCODE = 100;
    public static final int NOT_SUPPORT = 101;
    public static final int SHELL_SDK_NOT_INIT = 102;
    public static final int NOT_GET_ALL_NEED_PERMSSION = 103;
    public static final int POS_ID_OR_ADTYPE_ERROR =105;
    public static final int AD_CONTIANNER_NULL = 107;
    public static final int AD_GET_CONFIG_FAIL = 108;
    public static final int AD_SHOW_FAIL = 109;
    public static final int AD_LOAD_FAIL = 110;
    public static final int INIT_PARAM_EMPTY = 111;
    public static final int JAR_MAIN_CLS_NOT_EXIST = 112;
    public static final int PLATFORM_INIT_FAIL = 113;
    public static final int NET_ERROR = 114;
    public static final int STOP_AD_SHOW_ERROR = 115;

    private int errorCode;
    private String errorMsg;

    public HNAdError(int errorCode, String errorMsg)
    {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * Uses the literal 100, which equals ERRORCODE. Changing that constant therefore does not
     * change this default.
     */
    public HNAdError(String errorMsg)
    {
        this.errorCode = 100;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * This is the format used when errors are logged. For example, code 112 with message "x"
     * prints as HNAdError{errorCode=112, errorMsg=x}. HNAdEntryMgr.loadEntries logs exactly that
     * case.
     */
    @Override
    public String toString() {
        return "HNAdError{errorCode=" + errorCode + ", errorMsg=" + errorMsg + "}";
    }
}
