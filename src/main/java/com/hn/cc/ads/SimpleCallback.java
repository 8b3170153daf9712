/*
 * Signals success without data, or failure with an error message.
 */
package com.hn.cc.ads;

public interface SimpleCallback {
	void onSuccess();
	void onFailure(String error);
}
