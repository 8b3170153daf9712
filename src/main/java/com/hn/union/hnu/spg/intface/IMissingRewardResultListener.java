/*
 * Callback that receives payment result info on success, or a failure message.
 */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.PaymentResultInfo;

public interface IMissingRewardResultListener {
    void onSuccess(PaymentResultInfo info);

    void onFailure(String msg);
}
