package com.hn.adap;

import android.content.Context;

import com.hn.cc.ads.PayCallback;
import com.hn.union.hnu.spg.intface.IMissingRewardResultListener;
import com.hn.union.hnu.spg.model.DetailedPayInfo;
import com.hn.union.hnu.spg.tool.EPTool;

/** The answer to a saved order that never had one: an answer rewards it and removes the order. */
class MissingOrderCallback implements PayCallback
{
    final Context context;
    final String cpOrderId;
    final IMissingRewardResultListener listener;

    MissingOrderCallback(Context context, String cpOrderId, IMissingRewardResultListener listener) {
        this.context = context;
        this.cpOrderId = cpOrderId;
        this.listener = listener;
    }

    @Override
    public void onSuccess(DetailedPayInfo payInfo) {
        EPTool.removeOrder(context, cpOrderId);
        listener.onSuccess(payInfo.getPaymentResultInfo());
    }

    @Override
    public void onFailure(String error) {
        listener.onFailure(error);
    }
}
