/*
 * Starts the game-center login on the UI thread and opens a three-step callback chain: login, then
 * the token and ssoid fetch, then the user-info fetch. Each step is held by a NestedApiCallback
 * class that reaches back to this runnable's listener.
 */
package com.hn.adap;

import android.app.Activity;

import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.nearme.game.sdk.GameCenterSDK;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

class LoginRunnable implements Runnable
{
    final PayAgent agent;
    final Activity activity;
    final IHNELoginResultListener listener;

    static {
        NativeLoader.registerNatives(14);
    }

    LoginRunnable(PayAgent agent, Activity activity, IHNELoginResultListener listener) {
        this.agent = agent;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        GameCenterSDK.getInstance().doLogin(activity, new NestedApiCallbackInner(this));
    }

}
