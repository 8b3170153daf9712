/*
 * Receives the outcome of reports that EventHook sends through AdItem and only logs it, together
 * with the hook, the success flag and the message. The hook's state is never changed.
 */
package com.hn.union.ad.sdk.pri.core;

import com.hn.cc.ads.RequestResult;
import com.hn.cc.ads.ResultListener;
import com.hn.union.ad.sdk.Ut;
import com.dornezo.if_.do_.uyZ.epJP.commondata.CommonDataNative;

class ResultCallback implements ResultListener<RequestResult> {

    static
    {
        CommonDataNative
                .init(88);
    }

    final EventHook hook;

    ResultCallback(EventHook hook) {
        this.hook = hook;
    }

    @Override
    public void onResult(RequestResult result) {
        Ut.logD(hook + " report " + result.isSuccess() + " " + result.getMsg());
    }
}
