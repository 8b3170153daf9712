package com.hn.adap;

import com.nearme.game.sdk.callback.ApiCallback;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

class NestedApiCallbackMiddle implements ApiCallback
{
    final NestedApiCallbackInner inner;

    static {
        NativeLoader.registerNatives(8);
    }

    NestedApiCallbackMiddle(NestedApiCallbackInner inner) {
        this.inner = inner;
    }

    @Override
    public native void onSuccess(String s);

    @Override
    public native void onFailure(String s, int i);
}
