/*
 * Generic single-method callback taking one value, so a lambda can implement it.
 */
package com.ixtavio.cmn.an.callback.listener;

/**
 * 结果值回调。
 */
public interface ValueListener<K> {
    void onValue(K value);
}
