package com.hn.cc.ads;

import android.content.Context;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

public class AssetTextLoader {
    private static final String assetKey;

    public static native byte[] O000O0O00OO0O0OOOO0(Context context, String assetPath);

    public static native String O000O0O00OO0O0OOO0O(Context context, String assetPath);

    static {
        JFHgUnVp.int_(219);
        assetKey = AdStringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
