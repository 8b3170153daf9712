/*
 * Receives payment details on success, or an error message on failure.
 */
package com.hn.cc.ads;

import com.hn.union.hnu.spg.model.DetailedPayInfo;

public interface PayCallback {
	void onSuccess(DetailedPayInfo payInfo);
	void onFailure(String error);
}
