/*
 * Records whether SDK initialization succeeded by setting PayAgent's shared static initialized
 * flag to true or false, then logs the result. PayAgent.login reads that flag to choose between
 * logging in at once and deferring login by two seconds.
 */
package com.hn.adap;

import com.nearme.game.sdk.callback.ApiCallback;
import com.hn.union.hnu.spg.tool.LogTool;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

class InitApiCallback implements ApiCallback
{
    final PayAgent agent;

    static {
        NativeLoader.registerNatives(7);
    }

    InitApiCallback(PayAgent agent) {
        this.agent = agent;
    }

    @Override
    public void onSuccess(String result) {
        PayAgent.access$5200(true);
        LogTool.d(result);
    }

    @Override
    public void onFailure(String message, int code) {
        PayAgent.access$5200(false);
        LogTool.e(message + " (" + code + ")");
    }
}
