/*
 * Forwards the raw response to the wrapped NetTool callback without changing it.
 */
package com.hn.cc.ads;

import com.hn.union.hnu.spg.tool.NetTool;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class PostCallbackWrapper implements NetTool.PostCallback {
    static
	{
		JFHgUnVp.int_(246);
	}
	final NetTool.PostCallback callback;
    PostCallbackWrapper(NetTool.PostCallback cb) {
        this.callback = cb;
    }

    @Override
    public void callback(String response) {
        // There is no null check here, so a null response reaches the wrapped callback, which must
        // handle it.
        callback.callback(response);
    }
}
