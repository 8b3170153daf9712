package com.hn.cc.ads;

import android.content.Context;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

public class IdentifierProvider {
	static
	{
		JFHgUnVp.int_(75);
	}
	public static native String O000O0O00OO0O0OOO0O(final Context context);
	public static native String O000O0O00OO0O0OOO0O(final Context context, AdMeta ad);
	public static native String O000O0O00OO0O0OOO0O(final Context context, AdMetaExtended ad);
	public static native String O000O0O00OO0O0OOO0O(final Context context, AdGroup ad);
    public static native String O000O0O00OO0O0OOO0O(final Context context, ServerConfig meta);
    public static native String O000O0O00OO0O0OOOO0(final Context context, ServerConfig meta);
    public static native String O000O0O00OO0OO0O0OO(final Context context, ServerConfig meta);
}
