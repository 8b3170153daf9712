package com.hn.cc.ads;

import android.content.Context;

import com.dornezo.if_.do_.uyZ.epJP.CwHfxGZ.JFHgUnVp;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class AssetFileUtils {
    public static void O000O0O00OO0O0OOO0O(Context context, String assetName, File outputFile, boolean allowOverwrite) {
        if (outputFile.exists() && !allowOverwrite) {
            return;
        }
        InputStream in = O000O0O00OO0O0OOOO0(context, assetName);
        OutputStream out = null;
        try {
            out = new FileOutputStream(outputFile);
            O000O0O00OO0O0OOO0O(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            O000O0O00OO0O0OOO0O(in);
            O000O0O00OO0O0OOO0O(out);
        }
    }

    public static void O000O0O00OO0O0OOO0O(Context context, String assetName, File outputFile) {
        O000O0O00OO0O0OOO0O(context, assetName, outputFile, true);
    }

    public static long O000O0O00OO0O0OOO0O(InputStream input, OutputStream output) {
        long count = 0;
        try {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
                count += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return count;
    }

    public static void O000O0O00OO0O0OOO0O(Closeable closeable) {
        StreamCloser.O000O0O00OO0O0OOO0O(closeable);
    }

    public static byte[] O000O0O00OO0O0OOO0O(Context context, String assetName) {
        InputStream in = O000O0O00OO0O0OOOO0(context, assetName);
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        O000O0O00OO0O0OOO0O(in, out);
        O000O0O00OO0O0OOO0O(in);
        return out.toByteArray();
    }

    public static String O000O0O00OO0OO0O0OO(Context context, String assetName) {
        byte[] bytes = O000O0O00OO0O0OOO0O(context, assetName);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static InputStream O000O0O00OO0O0OOOO0(Context context, String assetName) {
        try {
            return context.getAssets().open(assetName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    static {
        JFHgUnVp.int_(63);
    }
}
