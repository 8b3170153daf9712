package com.hn.union.ad.sdk.api;

import com.hn.cc.ads.EntryResult;
import com.hn.cc.ads.ResultCallback;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

    class HNAdEntryClosure2 implements ResultCallback<EntryResult> {
        static {NativeLoader.init(14);}
        HNAdEntryClosure2() {
            {
            }
        }

        @Override
        native public void onResult(EntryResult result);
    }
