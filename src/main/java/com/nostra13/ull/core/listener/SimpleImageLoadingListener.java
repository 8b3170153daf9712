package com.nostra13.ull.core.listener;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Image loading listener whose callbacks do nothing; subclasses override what they need.
 */
public class SimpleImageLoadingListener {

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }
}
