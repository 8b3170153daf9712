/*
 * Logs the result of game-center SDK calls that need no further handling: success text goes to the
 * debug log, and a failure goes to the error log with its code appended, e.g. message "busy" with
 * code 5 logs "busy (5)".
 */
package com.hn.adap;

import com.nearme.game.sdk.callback.ApiCallback;
import com.hn.union.hnu.spg.tool.LogTool;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

class ApiCallbackDefault implements ApiCallback
{
    final PayAgent agent;

    static {
        NativeLoader.registerNatives(0);
    }

    ApiCallbackDefault(PayAgent agent){
        this.agent = agent;
    }

    @Override
    public void onSuccess(String result) {
        LogTool.d(result);
    }

    @Override
    public void onFailure(String message, int code) {
        LogTool.e(message + " (" + code + ")");
    }
}
