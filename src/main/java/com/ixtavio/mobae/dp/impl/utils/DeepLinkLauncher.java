/*
 * Opens a deep link with a view intent and reports through its boolean whether the activity start
 * went through.
 */
package com.ixtavio.mobae.dp.impl.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixtavio.cmn.an.log.LogTool;

/**
 * Generic launch of a deep link: starts the activity that handles the URL.
 */
public class DeepLinkLauncher {
    private static final String TAG = "DeepLinkLauncher";

    public static boolean launch(Context context, String deepLinkUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl));
            // NEW_TASK lets a context that is not an activity, such as the application context,
            // start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // Any exception, such as no activity handling the URL, is logged with the URL and
            // turned into false.
            LogTool.warn(TAG, "launch", deepLinkUrl, e);
            return false;
        }
    }
}
