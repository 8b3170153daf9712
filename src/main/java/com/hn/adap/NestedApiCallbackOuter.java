package com.hn.adap;

import com.nearme.game.sdk.callback.ApiCallback;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

class NestedApiCallbackOuter implements ApiCallback
{
    final NestedApiCallbackMiddle middle;

    static {
        NativeLoader.registerNatives(9);
    }

    NestedApiCallbackOuter(NestedApiCallbackMiddle middle) {
        this.middle = middle;
    }

    @Override
    public native void onSuccess(String s);

    @Override
    public native void onFailure(String s, int i);
}
