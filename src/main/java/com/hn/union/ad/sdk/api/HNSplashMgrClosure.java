package com.hn.union.ad.sdk.api;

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
        native public void run();
    }
