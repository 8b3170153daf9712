/*
 * Each result is logged at debug level with the request code and then passed unchanged to the
 * wrapped callback, on the thread that delivered it.
 */
package com.nearme.game.sdk.monitor;

import android.content.Context;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.plugin.framework.LogUtils;

/**
 * Wraps the callback of one API request: logs its result and hands it on.
 */
public class MonitorCallback implements ApiCallback {

    private final Context mContext;
    private final int mRequestCode;
    private final ApiCallback mCallback;

    public MonitorCallback(Context context, int requestCode, ApiCallback callback) {
        mContext = context;
        mRequestCode = requestCode;
        mCallback = callback;
    }

    @Override
    public void onSuccess(String resultMsg) {
        LogUtils.log("MonitorCallback", "onSuccess code:" + mRequestCode);
        // Logging comes before the hand-off, so the log line exists even if the wrapped callback
        // throws; the wrapped callback must not be null.
        mCallback.onSuccess(resultMsg);
    }

    @Override
    public void onFailure(String resultMsg, int resultCode) {
        // Failures also log the result code and message, so the log line alone tells which request
        // failed and why.
        LogUtils.log("MonitorCallback", "onFailure code:" + mRequestCode + ",resultCode:" + resultCode + ",msg:" + resultMsg);
        mCallback.onFailure(resultMsg, resultCode);
    }
}
