/*
 * Callback for a user data event: plain success, or a failure message.
 */
package com.hn.union.hnu.spg.intface;

public interface IHNUserDataEventResultListener {
    void onSuccess();

    void onFailure(String msg);
}
