/*
 * Receives one result of type T through a single callback.
 */
package com.hn.cc.ads;

public interface ResultListener<T> {
    void onResult(T result);
}
