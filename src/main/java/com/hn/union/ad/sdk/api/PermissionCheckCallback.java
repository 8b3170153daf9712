/*
 * Result callback that requests permissions on the given activity only when a permission check
 * reports failure and the flag is set.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;

import com.hn.cc.ads.ResultCallback;
import com.hn.cc.ads.ResultInfo;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

    class PermissionCheckCallback implements ResultCallback<ResultInfo> {
        final Activity activity;
        final boolean flag;
        static {NativeLoader.init(12);}
        PermissionCheckCallback(boolean flag, Activity activity) {
            {
                this.flag = flag;
                this.activity = activity;
            }
        }

        @Override
        public void onResult(ResultInfo result) {
            // A successful result or a false flag does nothing; requestPermission is given null as
            // its second argument.
            if (!result.isSuccess() && flag) {
                HNAdEntry.requestPermission(activity, null);
            }
        }
    }
