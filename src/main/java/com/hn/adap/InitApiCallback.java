package com.hn.adap;

import com.nearme.game.sdk.callback.ApiCallback;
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
    public native void onSuccess(String s);

    @Override
    public native void onFailure(String s, int i);
}
