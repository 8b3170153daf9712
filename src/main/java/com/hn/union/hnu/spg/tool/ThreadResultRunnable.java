package com.hn.union.hnu.spg.tool;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

/**
 * Runs on the main looper to pass a RequestThread's result, which may be null, to that thread's
 * callback, reading the callback from its owner.
 */
class ThreadResultRunnable implements Runnable{
    final RequestThread owner;
    final String result;

    static {
        CommonDataNative.registerNatives(76);
    }

    ThreadResultRunnable(RequestThread owner, String result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.callback.callback(result);
    }
}
