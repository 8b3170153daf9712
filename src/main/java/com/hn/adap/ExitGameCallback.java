/*
 * Passes the SDK's exit confirmation on to the caller's quit listener. PayAgent.quit hands one of
 * these to the SDK, and the listener's onQuit runs only when the SDK calls exitGame.
 */
package com.hn.adap;

import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

class ExitGameCallback implements GameExitCallback
{
    final PayAgent agent;
    final IHNQuitResultListener listener;

    static {
        NativeLoader.registerNatives(11);
    }

    ExitGameCallback(PayAgent agent, IHNQuitResultListener listener) {
        this.agent = agent;
        this.listener = listener;
    }

    @Override
    public void exitGame() {
        listener.onQuit();
    }
}
