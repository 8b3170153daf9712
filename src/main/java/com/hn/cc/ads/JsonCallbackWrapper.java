/*
 * Turns a raw POST response into a JSONObject for a JsonCallback, reporting a null response or a
 * parse error through onFailure.
 */
package com.hn.cc.ads;

import com.hn.union.hnu.spg.tool.NetTool;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import org.json.JSONObject;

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
    public void callback(String t) {
        if (t == null) {
            callback.onFailure("no response");
            return;
        }
        try {
            // An exception thrown inside onSuccess is also caught here and reported through
            // onFailure.
            callback.onSuccess(new JSONObject(t));
        } catch (Exception e) {
            callback.onFailure(e.toString());
        }
    }
}
