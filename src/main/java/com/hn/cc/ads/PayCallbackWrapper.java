/*
 * Parses a POST response into a DetailedPayInfo for a PayCallback; a null response and any
 * exception from parsing or construction go to onFailure.
 */
package com.hn.cc.ads;

import com.hn.union.hnu.spg.model.DetailedPayInfo;
import com.hn.union.hnu.spg.tool.NetTool;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import org.json.JSONObject;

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
	public void callback(String t) {
		if (t == null) {
		    callback.onFailure("no response");
		    return;
		}
		try {
		    // The body must be a JSON object; an array or plain text throws and is reported as a
		    // failure.
		    callback.onSuccess(new DetailedPayInfo(new JSONObject(t)));
		} catch (Exception e) {
		    callback.onFailure(e.toString());
		}
	}
}
