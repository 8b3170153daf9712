/*
 * Derives per-ad identifiers from the device's Android ID, and reads app, channel and SDK ids from
 * a ServerConfig, falling back to EPTool when a field is null.
 */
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
	public static String getAndroidId(final Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
	public static String getUniqueId(final Context context, AdMeta ad) {
		// Joins the Android ID and the ad id with an underscore, e.g. "abc" and "42" give
		// "abc_42"; the three overloads differ only in the ad type.
		return getAndroidId(context) + "_" + ad.id;
	}
	public static String getUniqueId(final Context context, AdMetaExtended ad) {
		return getAndroidId(context) + "_" + ad.id;
	}
	public static String getUniqueId(final Context context, AdGroup ad) {
		return getAndroidId(context) + "_" + ad.id;
	}
    /**
     * Only a null appId falls back to the value EPTool reads from the context; an empty string is
     * returned as is.
     */
    public static String getAppId(final Context context, ServerConfig meta) {
        return meta.appId != null ? meta.appId : EPTool.getAppId(context);
    }
    /**
     * Same null fallback as getAppId, for the channel id.
     */
    public static String getChannelId(final Context context, ServerConfig meta) {
        return meta.channelId != null ? meta.channelId : EPTool.getChannelId(context);
    }
    /**
     * Same null fallback, for the SDK id.
     */
    public static String getSdkId(final Context context, ServerConfig meta) {
        return meta.sdkId != null ? meta.sdkId : EPTool.getSdkId(context);
    }
}
