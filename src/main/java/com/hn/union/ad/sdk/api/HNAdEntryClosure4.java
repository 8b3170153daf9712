/*
 * Adapter that forwards permission-request outcomes to the caller's callback and drops them when
 * that callback is null.
 */
package com.hn.union.ad.sdk.api;

import com.hn.cc.ads.SdkHelper;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

    class HNAdEntryClosure4 implements SdkHelper.PermissionCallback {
        final SdkHelper.PermissionCallback callback;
        static {NativeLoader.init(10);}
        HNAdEntryClosure4(SdkHelper.PermissionCallback callback) {
            {
                this.callback = callback;
            }
        }

        @Override
        public void onPermissionReqSuccess() {
            if (callback != null) {
                callback.onPermissionReqSuccess();
            }
        }

        @Override
        public void onPermissionReqFail() {
            if (callback != null) {
                callback.onPermissionReqFail();
            }
        }
    }
