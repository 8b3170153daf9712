/*
 * Reads bundled app assets through AssetManager and turns them into files, byte arrays or UTF-8
 * text. open is the common entry point, copy does the streaming in 4 KB chunks, and the callers
 * close their input streams through closeQuietly. IOExceptions are printed and turned into null
 * results or early stops rather than thrown.
 */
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
    public static void copyAsset(Context context, String assetName, File outputFile, boolean allowOverwrite) {
        // An existing file is left untouched unless overwriting is allowed.
        if (outputFile.exists() && !allowOverwrite) {
            return;
        }
        InputStream in = open(context, assetName);
        OutputStream out = null;
        try {
            out = new FileOutputStream(outputFile);
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * This overload always overwrites.
     */
    public static void copyAsset(Context context, String assetName, File outputFile) {
        copyAsset(context, assetName, outputFile, true);
    }

    /**
     * Returns the number of bytes written. On an IOException it stops and returns the count so
     * far; a complete 10000-byte asset reads as 4096 + 4096 + 1808.
     */
    public static long copy(InputStream input, OutputStream output) {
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

    public static void closeQuietly(Closeable closeable) {
        StreamCloser.closeQuietly(closeable);
    }

    /**
     * Returns null when the asset cannot be opened.
     */
    public static byte[] readBytes(Context context, String assetName) {
        InputStream in = open(context, assetName);
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        closeQuietly(in);
        return out.toByteArray();
    }

    public static String readText(Context context, String assetName) {
        byte[] bytes = readBytes(context, assetName);
        // Decoded as UTF-8, and null is passed through when the asset is unreadable.
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Returns null instead of throwing, so callers have to check before reading.
     */
    public static InputStream open(Context context, String assetName) {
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
