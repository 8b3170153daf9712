/*
 * Runs on the main looper to pass a RequestRunnable's result, which may be null, to that request's
 * callback, reading the callback from its owner.
 */
package com.hn.union.hnu.spg.tool;

import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

class RunnableResultRunnable implements Runnable{
    final RequestRunnable owner;
    final String result;

    static {
        CommonDataNative.registerNatives(117);
    }

    RunnableResultRunnable(RequestRunnable owner, String result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        owner.callback.callback(result);
    }
}
