/*
 * Fetches custom events from SdkHelper.CUSTOM_EVENTS_URL using a fresh SdkHelper built from the
 * given activity, and delivers the result through CustomEventsCallback wrapped around the caller's
 * listener.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;

import com.hn.cc.ads.SdkHelper;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

public class HNToolsEntry {
    static {NativeLoader.init(182);}

    public static void requestCustomEvents(Activity activity, IHNCustomListener listener) {
        new SdkHelper(activity).requestCustomEvents(SdkHelper.CUSTOM_EVENTS_URL, new CustomEventsCallback(listener));
    }

}
