/*
 * A thin entry point that forwards asset reads to AssetFileUtils, so the same null-on-failure
 * results apply here.
 */
package com.hn.cc.ads;

import android.content.Context;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

public class AssetTextLoader {
    private static final String assetKey;

    public static byte[] readBytes(Context context, String assetPath) {
        return AssetFileUtils.readBytes(context, assetPath);
    }

    public static String readText(Context context, String assetPath) {
        return AssetFileUtils.readText(context, assetPath);
    }

    static {
        JFHgUnVp.int_(219);
        assetKey = AdStringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
