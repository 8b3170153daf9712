/*
 * Callback for a payment: its result info, a cancel, or a failure message.
 */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.PaymentResultInfo;

public interface IHNEPayResultListener {
    void onSuccess(PaymentResultInfo paymentResultInfo);

    void onCancel();

    void onFailure(String msg);
}
