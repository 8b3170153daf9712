package com.hn.cc.ads;

import com.hn.union.hnu.spg.tool.NetTool;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class JsonCallbackWrapper implements NetTool.PostCallback {
    static
	{
		JFHgUnVp.int_(46);
	}
	final JsonCallback callback;
    JsonCallbackWrapper(JsonCallback cb){
        this.callback=cb;
    }
    @Override
    public native void callback(String t);
}
