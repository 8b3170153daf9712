/*
 * Generic single-method callback, so a lambda can implement it for any result type.
 */
package com.ixtavio.cmn.an.callback.listener;

/**
 * 结果回调。
 */
public interface ResultListener<T> {
    void onResult(T result);
}
