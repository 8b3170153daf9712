/*
 * Closes a Closeable if it is non-null, printing any exception from close instead of throwing it.
 */
package com.hn.cc.ads;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.io.Closeable;

public class StreamCloser {
	static
	{
		JFHgUnVp.int_(212);
	}
	public static void closeQuietly(Closeable c) {
		if (c != null) {
		    try {
		        c.close();
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
		}
	}
}
