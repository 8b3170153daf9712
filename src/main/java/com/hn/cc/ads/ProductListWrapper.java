package com.hn.cc.ads;

import com.hn.union.hnu.spg.tool.NetTool;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class ProductListWrapper  implements NetTool.PostCallback {
	static
	{
		JFHgUnVp.int_(71);
	}
	final ProductListCallback callback;
	ProductListWrapper(ProductListCallback cb){
		this.callback=cb;
	}
	@Override
	public native void callback(String t);
}
