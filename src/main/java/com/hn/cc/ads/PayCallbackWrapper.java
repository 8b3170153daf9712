package com.hn.cc.ads;

import com.hn.union.hnu.spg.tool.NetTool;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class PayCallbackWrapper implements NetTool.PostCallback {
	static
	{
		JFHgUnVp.int_(198);
	}
	final PayCallback callback;
	PayCallbackWrapper(PayCallback cb){
		this.callback=cb;
	}
	@Override
	public native void callback(String t);
}
