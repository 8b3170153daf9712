package com.hn.cc.ads;

import android.content.Context;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

public class AssetTextLoader {
    private static final String assetKey;

    public static byte[] O000O0O00OO0O0OOOO0(Context context, String assetPath) {
        return AssetFileUtils.O000O0O00OO0O0OOO0O(context, assetPath);
    }

    public static String O000O0O00OO0O0OOO0O(Context context, String assetPath) {
        return AssetFileUtils.O000O0O00OO0OO0O0OO(context, assetPath);
    }

    static {
        JFHgUnVp.int_(219);
        assetKey = AdStringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
