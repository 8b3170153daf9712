package com.hn.adap;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.osx.sdf.xcg.StringDecoder;
import com.dornezo.shell.stub.natives.loader.bridge.NativeLoader;

public class UtilOppo
{
    private static final String encodedNameA;
    private static final String encodedNameB;
    private static final String encodedNameC;
    private static final String encodedNameD;
    private static final int ONE_DAY_MS = 84000;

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
        encodedNameB = StringDecoder.decode(b2, b3);

        byte[] b4 = {
        };
        byte[] b5 = {
        };
        encodedNameC = StringDecoder.decode(b4, b5);

        byte[] b6 = {
        };
        byte[] b7 = {
        };
        encodedNameD = StringDecoder.decode(b6, b7);
    }

    public static native String getSecretKey(Context context);

    private static native boolean launchUriIntent(Activity activity, Uri uri, String pkg);

    private static native long getSessionTimestamp(Activity activity, String key);

    public static native boolean jumpToCommentOppo(Activity activity);

}
