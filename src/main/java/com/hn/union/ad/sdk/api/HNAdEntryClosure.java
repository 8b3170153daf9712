/*
 * Callback for the global-info HTTP request that HNAdEntry starts from onActivityCreate. It parses
 * a successful JSON body and stores it in HNAdEntryMgr, and it logs every other outcome.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;

import com.hn.cc.ads.AdResult;
import com.hn.cc.ads.ResultCallback;
import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.pri.core.HNAdEntryMgr;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

import org.json.JSONException;
import org.json.JSONObject;

class HNAdEntryClosure implements ResultCallback<AdResult> {
        final Activity activity;
        static {NativeLoader.init(15);}
        HNAdEntryClosure(Activity activity) {
            {
                this.activity = activity;
            }
        }

        @Override
        public void onResult(AdResult result) {
            // The body is parsed only when both the request succeeded and Ut judges the data to be
            // JSON; a successful response whose body fails that check falls into the failure
            // branch below.
            if (result.isSuccess() && Ut.isJsonFm(result.getData())) {
                try {
                    HNAdEntryMgr.setGlobalInfo(new JSONObject(result.getData()));
                } catch (JSONException e) {
                    // A parse error is logged and the global info is left unset.
                    Ut.logE(e.toString());
                }
            } else {
                Ut.logE("global info request fail: " + result.getErrMsg());
            }
        }
    }
