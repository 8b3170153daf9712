/*
 * Parses a POST response holding a JSON array of objects into a list of EPProductInfo for a
 * ProductListCallback.
 */
package com.hn.cc.ads;

import com.hn.union.hnu.spg.model.EPProductInfo;
import com.hn.union.hnu.spg.tool.NetTool;
import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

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
	public void callback(String response) {
		// A null response is reported as a failure before any parsing.
		if (response == null) {
		    callback.onFailure("no response");
		    return;
		}
		try {
		    JSONArray array = new JSONArray(response);
		    List<EPProductInfo> list = new ArrayList<EPProductInfo>();
		    // An element that is not an object, or that fails in the EPProductInfo constructor,
		    // aborts the loop, and the caller gets onFailure instead of a partial list; an empty
		    // array yields an empty list.
		    for (int i = 0; i < array.length(); i++) {
		        list.add(new EPProductInfo(array.getJSONObject(i)));
		    }
		    callback.onSuccess(list);
		} catch (Exception e) {
		    callback.onFailure(e.toString());
		}
	}
}
