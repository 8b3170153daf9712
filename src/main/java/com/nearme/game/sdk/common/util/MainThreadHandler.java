/*
 * A Handler bound to the main looper, so posted work runs on the UI thread whichever thread built
 * it.
 */
package com.nearme.game.sdk.common.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }
}
