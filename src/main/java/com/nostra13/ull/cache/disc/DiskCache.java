/*
 * Defines a file cache for images keyed by URI: look up the file for a URI, save from a stream or
 * a bitmap, remove one entry, clear everything, or close.
 */
package com.nostra13.ull.cache.disc;

import android.graphics.Bitmap;

import com.nostra13.ull.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface DiskCache {

	File getDirectory();

	File get(String imageUri);

	boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException;

	boolean save(String imageUri, Bitmap bitmap) throws IOException;

	boolean remove(String imageUri);

	void close();

	void clear();
}
