/*
 * Last step of the login chain. It wraps the user-info string in a UserInfo and delivers it as the
 * login success, and it forwards a failure message to the same listener. The listener is reached
 * through the middle, inner and runnable references.
 */
package com.hn.adap;

import com.hn.union.hnu.spg.model.UserInfo;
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
    public void onSuccess(String userInfo) {
        middle.inner.loginRunnable.listener.onSuccess(new UserInfo(userInfo));
    }

    @Override
    public void onFailure(String message, int code) {
        middle.inner.loginRunnable.listener.onFailure(message);
    }
}
