package com.hn.cc.ads;

import com.hn.union.hnu.spg.tool.NetTool;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class BytesCallbackWrapper implements NetTool.PostCallback {
    static
	{
		JFHgUnVp.int_(100);
	}
	final AdListListener callback;
    BytesCallbackWrapper(AdListListener cb){
        this.callback=cb;
    }
    @Override
    public native void callback(String t);
}
