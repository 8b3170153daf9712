package com.hn.union.ad.sdk.api;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

class HNAdClosure2 implements Runnable {
	static {
		JFHgUnVp.int_(150);
	}

	HNAdClosure2(HNAd ad, String s, String s0)
	{
		this.ad = ad;
		this.scenario = s;
		this.extra = s0;
	}
	
	@Override
	public native void run();

	final HNAd ad;
	final String scenario;
	final String extra;
}
