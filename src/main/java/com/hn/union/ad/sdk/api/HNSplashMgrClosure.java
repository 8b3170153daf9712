/*
 * Runnable posted by HNSplashMgr.createSplash that builds the splash container on the UI thread.
 * It adds a FrameLayout that fills the activity above its existing content and then asks the
 * manager to construct the ad inside that container.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

class HNSplashMgrClosure implements Runnable {
        final IHNAdListener listener;
        final HNSplashMgr manager;
        static {NativeLoader.init(31);}
        HNSplashMgrClosure(HNSplashMgr manager, IHNAdListener listener) {
            {
                this.manager = manager;
                this.listener = listener;
            }
        }

        @Override
        public void run() {
            Activity activity = HNSplashMgr.access$5100(manager);
            FrameLayout container = new FrameLayout(activity);
            // Android views may only be changed on the UI thread, which is why this step runs
            // inside a posted runnable; MATCH_PARENT in both directions makes the container cover
            // the whole window.
            activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            manager.createSplash(container, listener);
        }
    }
