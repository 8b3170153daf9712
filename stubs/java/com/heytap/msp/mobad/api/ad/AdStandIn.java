// Stand-in for the mobile ad SDK's delivery: serves no real ads, answers on the main looper and records what it shows.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdStandIn {
    public static final int ERROR_NO_POS_ID = 40001;
    public static final int ERROR_NOT_READY = 40002;
    static final String NO_POS_ID = "empty position id";
    static final String NOT_READY = "ad not ready";
    /** What the ads were asked to show, "type posId" each. */
    public static final List<String> shown = new CopyOnWriteArrayList<>();

    private AdStandIn() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static boolean noPosId(String posId) {
        return posId == null || posId.isEmpty();
    }

    static void show(String type, String posId) {
        shown.add(type + " " + posId);
        System.out.println("AdShow " + type + " " + posId);
    }

    /** Runs onShow once the view is on screen. */
    static void onAttached(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** The ad's creative: a small picture in the cache directory, as a file URL. */
    static String image(Context context, String name) {
        File file = new File(context.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return "";
        }
        return file.toURI().toString();
    }
}
