/*
 * Callback with two outcomes and no arguments: quit or cancel.
 */
package com.hn.union.hnu.spg.intface;

public interface IHNQuitResultListener {
    void onQuit();

    void onCancel();
}
