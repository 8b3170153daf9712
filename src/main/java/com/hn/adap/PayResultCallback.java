package com.hn.adap;

import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.model.DetailedPayInfo;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

class PayResultCallback implements SinglePayCallback
{
    final PayAgent agent;
    final IHNEPayResultListener listener;
    final DetailedPayInfo info;

    static {
        NativeLoader.registerNatives(1);
    }

    PayResultCallback(PayAgent agent, IHNEPayResultListener listener, DetailedPayInfo info) {
        this.agent = agent;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public native void onCallCarrierPay(PayInfo payInfo, boolean result);

    @Override
    public native void onSuccess(String s);

    @Override
    public native void onFailure(String message, int i);
}
