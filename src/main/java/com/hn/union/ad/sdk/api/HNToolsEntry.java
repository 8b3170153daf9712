package com.hn.union.ad.sdk.api;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

public class HNToolsEntry {
    static {NativeLoader.init(182);}

    native public static void requestCustomEvents(Activity activity, IHNCustomListener listener);

}
