/*
 * Adapts a ResultCallback for CustomEventsResult to an IHNCustomListener, so each result reaches
 * exactly one of the listener's two methods.
 */
package com.hn.union.ad.sdk.api;

import com.hn.cc.ads.CustomEventsResult;
import com.hn.cc.ads.ResultCallback;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

class CustomEventsCallback implements ResultCallback<CustomEventsResult> {
        final IHNCustomListener listener;
        static {NativeLoader.init(186);}
        CustomEventsCallback(IHNCustomListener listener) {
            {
                this.listener = listener;
            }
        }

        @Override
        public void onResult(CustomEventsResult result) {
            // A null error counts as success, so the events list is passed on as it is, even when
            // empty; any non-null error goes to onFail instead.
            if (result.getError() == null) {
                listener.onSuccess(result.getEvents());
            } else {
                listener.onFail(result.getError());
            }
        }
    }
