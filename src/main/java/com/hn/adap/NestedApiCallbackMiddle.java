/*
 * Second step of the login chain. The string returned by the token-and-ssoid request goes straight
 * into the user-info request, together with an Outer callback. A failure forwards its message to
 * the original login listener, which is reached through the inner callback.
 */
package com.hn.adap;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.GameCenterSDK;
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
    public void onSuccess(String token) {
        GameCenterSDK.getInstance().doGetUserInfo(token, new NestedApiCallbackOuter(this));
    }

    @Override
    public void onFailure(String message, int code) {
        inner.loginRunnable.listener.onFailure(message);
    }
}
