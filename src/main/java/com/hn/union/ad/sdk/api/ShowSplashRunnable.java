/*
 * Captures a splash manager and two strings, and when run calls show with the strings in
 * constructor order on what HNSplashMgr.access$5200 yields for the manager.
 */
package com.hn.union.ad.sdk.api;

import com.dornezo.shell.core.vm.loader.natives.NativeLoader;

class ShowSplashRunnable implements Runnable {
        final String secondArg;
        final HNSplashMgr manager;
        final String firstArg;
        static {NativeLoader.init(29);}
        ShowSplashRunnable(HNSplashMgr manager, String firstArg, String secondArg) {
            {
                this.manager = manager;
                this.firstArg = firstArg;
                this.secondArg = secondArg;
            }
        }

        @Override
        public void run() {
            HNSplashMgr.access$5200(manager).show(firstArg, secondArg);
        }
    }
