package com.hn.cc.ads;

import android.content.Context;
import android.provider.Settings;

import com.hn.union.hnu.spg.tool.EPTool;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

public class IdentifierProvider {
	static
	{
		JFHgUnVp.int_(75);
	}
	public static String O000O0O00OO0O0OOO0O(final Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
	public static String O000O0O00OO0O0OOO0O(final Context context, AdMeta ad) {
		return O000O0O00OO0O0OOO0O(context) + "_" + ad.id;
	}
	public static String O000O0O00OO0O0OOO0O(final Context context, AdMetaExtended ad) {
		return O000O0O00OO0O0OOO0O(context) + "_" + ad.id;
	}
	public static String O000O0O00OO0O0OOO0O(final Context context, AdGroup ad) {
		return O000O0O00OO0O0OOO0O(context) + "_" + ad.id;
	}
    public static String O000O0O00OO0O0OOO0O(final Context context, ServerConfig meta) {
        return meta.appId != null ? meta.appId : EPTool.getAppId(context);
    }
    public static String O000O0O00OO0O0OOOO0(final Context context, ServerConfig meta) {
        return meta.channelId != null ? meta.channelId : EPTool.getChannelId(context);
    }
    public static String O000O0O00OO0OO0O0OO(final Context context, ServerConfig meta) {
        return meta.sdkId != null ? meta.sdkId : EPTool.getSdkId(context);
    }
}
