/*
 * First step of the login chain. On login success it requests the token and ssoid, passing a
 * Middle callback that keeps a reference back here. On failure it forwards only the message to the
 * caller's login listener and drops the code.
 */
package com.hn.adap;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.GameCenterSDK;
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
    public void onSuccess(String result) {
        GameCenterSDK.getInstance().doGetTokenAndSsoid(new NestedApiCallbackMiddle(this));
    }

    @Override
    public void onFailure(String message, int code) {
        loginRunnable.listener.onFailure(message);
    }
}
