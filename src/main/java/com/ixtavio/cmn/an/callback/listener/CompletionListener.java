/*
 * Has one abstract method with no arguments, so a lambda can implement it.
 */
package com.ixtavio.cmn.an.callback.listener;

/**
 * 完成回调。
 */
public interface CompletionListener {
    void onComplete();
}
