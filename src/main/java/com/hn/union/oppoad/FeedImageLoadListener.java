/*
 * Puts the main ad image into the ImageView that addImage created. Feed.loadImage calls it on the
 * main thread once the bitmap is decoded.
 */
package com.hn.union.oppoad;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.ull.core.listener.SimpleImageLoadingListener;
import com.dornezo.shield.runtime.natives.bridge.loader.NativeRegistry;

class FeedImageLoadListener extends SimpleImageLoadingListener {
    final Feed owner;
    final ImageView imageView;
    static {
        NativeRegistry.register(117);
    }
    FeedImageLoadListener(Feed owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Uses the stored ImageView; loadImage passes that same view as the view argument.
        imageView.setImageBitmap(loadedImage);
    }
}
