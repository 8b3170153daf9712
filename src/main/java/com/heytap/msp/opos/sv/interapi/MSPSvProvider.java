/*
 * Content-provider entry point for cross-process bridge calls. Before each call goes on to
 * ProcessBridgeProvider's dispatch, the caller's package is recorded in PkgNameManager.
 */
package com.heytap.msp.opos.sv.interapi;

import android.os.Bundle;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.process.bridge.server.ProcessBridgeProvider;

public class MSPSvProvider extends ProcessBridgeProvider {

    private static final String TAG = "MSPSvProvider";

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Any Throwable from recording the package is only logged, so the bridge call is still
        // dispatched to the superclass.
        try {
            PkgNameManager.getInstance().putCallingPackage(this.getCallingPackage());
        } catch (Throwable t) {
            LogTool.warn(TAG, "putCallingPackage", t);
        }
        return super.call(method, arg, extras);
    }

    @Override
    public Bundle call(String authority, String method, String arg, Bundle extras) {
        try {
            PkgNameManager.getInstance().putCallingPackage(this.getCallingPackage());
        } catch (Throwable t) {
            LogTool.warn(TAG, "putCallingPackage", t);
        }
        return super.call(authority, method, arg, extras);
    }
}
