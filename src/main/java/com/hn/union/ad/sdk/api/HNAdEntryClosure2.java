/*
 * Callback for SdkHelper.loadEntries, which init starts. It always passes the returned entries to
 * HNAdEntryMgr, together with the context saved by attachBaseContext.
 */
package com.hn.union.ad.sdk.api;

import com.hn.cc.ads.EntryResult;
import com.hn.cc.ads.ResultCallback;
import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.pri.core.HNAdEntryMgr;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

    class HNAdEntryClosure2 implements ResultCallback<EntryResult> {
        static {NativeLoader.init(14);}
        HNAdEntryClosure2() {
            {
            }
        }

        @Override
        public void onResult(EntryResult result) {
            // A reported error is only logged and does not stop loading, so whatever entries the
            // result carries are still registered.
            if (result.getError() != null) {
                Ut.logE(result.getError().toString());
            }
            HNAdEntryMgr.loadEntries(HNAdEntry.getGContext(), result.getEntries());
        }
    }
