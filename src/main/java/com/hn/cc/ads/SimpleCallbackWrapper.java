/*
 * Maps a POST response to a SimpleCallback: null means failure, and any other body counts as
 * success.
 */
package com.hn.cc.ads;

import com.hn.union.hnu.spg.tool.NetTool;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class SimpleCallbackWrapper implements NetTool.PostCallback{
    static
	{
		JFHgUnVp.int_(134);
	}
	final SimpleCallback callback;
    SimpleCallbackWrapper(SimpleCallback callback) {
        this.callback=callback;
    }
    @Override
    public void callback(String response) {
        if (response == null) {
            callback.onFailure("no response");
        } else {
            // The body is not inspected, so a reply that describes an error still reports success.
            callback.onSuccess();
        }
    }
}
