package com.hn.union.ad.sdk.api;

import android.app.Activity;

import com.hn.cc.ads.AdResult;
import com.hn.cc.ads.ResultCallback;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

class HNAdEntryClosure implements ResultCallback<AdResult> {
        final Activity activity;
        static {NativeLoader.init(15);}
        HNAdEntryClosure(Activity activity) {
            {
                this.activity = activity;
            }
        }

        @Override
        native public void onResult(AdResult result);
    }
