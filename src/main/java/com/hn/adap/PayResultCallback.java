/*
 * Delivers the SDK's single-payment result to the caller's pay listener. On both success and
 * failure it first removes the saved order, so checkMissingOrders will not pick it up again.
 * Carrier-pay notifications are only logged.
 */
package com.hn.adap;

import com.hn.union.hnu.spg.intface.IHNEPayResultListener;
import com.hn.union.hnu.spg.model.DetailedPayInfo;
import com.hn.union.hnu.spg.tool.EPTool;
import com.hn.union.hnu.spg.tool.LogTool;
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
    public void onCallCarrierPay(PayInfo payInfo, boolean result) {
        LogTool.d(payInfo.getOrder() + " " + result);
    }

    @Override
    public void onSuccess(String s) {
        // Reads preferences through the agent's current activity, while the order id comes from
        // the pay info captured when pay() was called.
        EPTool.removeOrder(PayAgent.access$5300(agent), info.getCpOrderId());
        listener.onSuccess(info.getPaymentResultInfo());
    }

    @Override
    public void onFailure(String message, int i) {
        EPTool.removeOrder(PayAgent.access$5300(agent), info.getCpOrderId());
        // The SDK's failure code is not passed on, only the message.
        listener.onFailure(message);
    }
}
