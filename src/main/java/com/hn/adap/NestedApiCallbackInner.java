package com.hn.adap;

import com.nearme.game.sdk.callback.ApiCallback;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

class NestedApiCallbackInner implements ApiCallback
{
    final LoginRunnable loginRunnable;

    static {
        NativeLoader.registerNatives(10);
    }

    NestedApiCallbackInner(LoginRunnable loginRunnable) {
        this.loginRunnable = loginRunnable;
    }

    @Override
    public native void onSuccess(String s);

    @Override
    public native void onFailure(String s, int i);
}
