/*
 * Wraps a PostCallback so each response is logged at debug level before being passed on.
 * String.valueOf lets a null response, the failure result of NetTool.request, be logged as "null".
 */
package com.hn.union.hnu.spg.tool;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

class NetCallbackWrapper implements NetTool.PostCallback {
    final NetTool.PostCallback callback;

    static {
        CommonDataNative.registerNatives(40);
    }

    NetCallbackWrapper(NetTool.PostCallback callback) {
        this.callback = callback;
    }

    @Override
    public void callback(String value) {
        LogTool.d(String.valueOf(value));
        callback.callback(value);
    }
}
