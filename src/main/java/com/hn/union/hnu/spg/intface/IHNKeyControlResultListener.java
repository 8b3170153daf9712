/*
 * Callback that receives a JSON object on success, or a failure message.
 */
package com.hn.union.hnu.spg.intface;

import org.json.JSONObject;

public interface IHNKeyControlResultListener {
    void onSuccess(JSONObject jsonObject);

    void onFailure(String msg);
}
