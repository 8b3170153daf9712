/*
 * Callback that receives a list of product infos, or a failure message.
 */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.EPProductInfo;

import java.util.List;

public interface IHNProductListResultListener {
    void onSuccess(List<EPProductInfo> list);

    void onFailure(String msg);
}
