/*
 * Callback that receives a list of subscription infos, or a failure message.
 */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.EPSubscriptionInfo;

import java.util.List;

public interface IHNQuerySubsResultListener {
    void onSuccess(List<EPSubscriptionInfo> list);

    void onFailure(String msg);
}
