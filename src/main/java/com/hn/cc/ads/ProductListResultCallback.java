/*
 * Receives a list of EPProductInfo on success, or an error message.
 */
package com.hn.cc.ads;

import com.hn.union.hnu.spg.model.EPProductInfo;

import java.util.List;

public interface ProductListResultCallback {
	void onSuccess(List<EPProductInfo> products);
	void onFailure(String error);
}
