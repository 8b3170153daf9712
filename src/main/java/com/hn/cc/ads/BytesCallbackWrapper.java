/*
 * Adapts a NetTool POST response into an AdListListener call by reading the body as a JSON array
 * of strings.
 */
package com.hn.cc.ads;

import com.hn.union.hnu.spg.tool.NetTool;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.ArrayList;

import org.json.JSONArray;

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
    public void callback(String t) {
        // A null response means no reply arrived, so it is reported as a failure without any
        // parsing.
        if (t == null) {
            callback.onFailure("no response");
            return;
        }
        try {
            JSONArray array = new JSONArray(t);
            ArrayList<String> list = new ArrayList<String>();
            // A body that is not a JSON array throws and becomes onFailure with the exception
            // text, so the listener gets either the full list or none.
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            callback.onSuccess(list);
        } catch (Exception e) {
            callback.onFailure(e.toString());
        }
    }
}
