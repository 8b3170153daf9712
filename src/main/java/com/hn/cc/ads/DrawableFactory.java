/*
 * isWideScreen is true only when the width exceeds the height, so a square screen counts as not
 * wide. roundRect fills one color and gives every corner the same radius.
 */
package com.hn.cc.ads;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;

public class DrawableFactory {
    public static boolean isWideScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels > metrics.heightPixels;
    }

    public static GradientDrawable roundRect(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
