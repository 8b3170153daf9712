/*
 * Receives a list of strings on success, or an error message.
 */
package com.hn.cc.ads;

import java.util.ArrayList;

public interface AdListListener {
    void onSuccess(ArrayList<String> list);

    void onFailure(String error);
}
