/*
 * Runnable posted to the main looper by Banner.setVisibility that applies the captured visibility
 * to the captured view; setViewVisibility ignores a null view.
 */
package com.hn.union.oppoad;

import android.view.View;

import com.dornezo.shield.loader.core.jni.bridge.NativeBinder;

class ViewShowTask implements Runnable {

    final Banner banner;

    final View view;

    final int visibility;

    static {
        NativeBinder.bind(17);
    }

    ViewShowTask(Banner banner, View view, int visibility) {
        this.banner = banner;
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        Banner.access$6400(banner, view, visibility);
    }
}
