/*
 * Callback for a login: user info on success, otherwise a message.
 */
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.UserInfo;

public interface IHNELoginResultListener {
    void onSuccess(UserInfo userInfo);

    void onFailure(String msg);
}
