/*
 * Reads the SDK secret key from application metadata and opens the store comment page at most once
 * per day. Four constant strings are decoded once at class load: a metadata name, a preferences
 * file name, a target package and the comment URI. jumpToCommentOppo checks the last successful
 * jump time kept in preferences, launches a view intent, and records the time only when the launch
 * succeeded.
 */
package com.hn.adap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hn.union.hnu.spg.tool.EPTool;
import com.hn.union.hnu.spg.tool.LogTool;
import com.osx.sdf.xcg.StringDecoder;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

public class UtilOppo
{
    private static final String encodedNameA;
    private static final String prefsName;
    private static final String storePackage;
    private static final String commentUri;
    /**
     * Equals 86,400,000 ms, which fits in an int and widens to long in the time comparison.
     */
    private static final int ONE_DAY_MS = 24 * 60 * 60 * 1000;

    static {
        NativeLoader.registerNatives(4);
        byte[] b0 = {
        };
        byte[] b1 = {
        };
        encodedNameA = StringDecoder.decode(b0, b1);

        byte[] b2 = {
        };
        byte[] b3 = {
        };
        prefsName = StringDecoder.decode(b2, b3);

        byte[] b4 = {
        };
        byte[] b5 = {
        };
        storePackage = StringDecoder.decode(b4, b5);

        byte[] b6 = {
        };
        byte[] b7 = {
        };
        commentUri = StringDecoder.decode(b6, b7);
    }

    public static String getSecretKey(Context context) {
        // Passes "" as the fallback value for the metadata lookup.
        return EPTool.getMetaDataFromApplication(context, encodedNameA, "");
    }

    private static boolean launchUriIntent(Activity activity, Uri uri, String pkg) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // A null or empty package leaves the intent open to any matching handler.
            if (pkg != null && pkg.length() > 0) {
                intent.setPackage(pkg);
            }
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            LogTool.e(e.toString());
            return false;
        }
    }

    private static long getLastJumpTime(Activity activity, String key) {
        // Yields 0 when nothing is stored, so on the first call now minus 0 always exceeds one day
        // and the jump goes ahead.
        return activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong(key, 0L);
    }

    public static boolean jumpToCommentOppo(Activity activity) {
        long now = System.currentTimeMillis();
        // The URI string itself is the preferences key; for example, a call 3 hours after the last
        // jump returns false without launching anything.
        if (now - getLastJumpTime(activity, commentUri) < ONE_DAY_MS) {
            return false;
        }
        if (!launchUriIntent(activity, Uri.parse(commentUri), storePackage)) {
            return false;
        }
        // The time is stored only after a successful launch, so a failed attempt can be retried at
        // once.
        activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putLong(commentUri, now).apply();
        return true;
    }

}
