/*
 * Generic single-method callback that receives a result of type T.
 */
package com.hn.cc.ads;

public interface ResultCallback<T> {
    void onResult(T result);
}
