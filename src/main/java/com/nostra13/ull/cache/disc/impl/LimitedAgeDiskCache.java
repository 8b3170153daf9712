/*
 * Adds expiry to BaseDiskCache, so that get deletes any file older than maxAge seconds. Ages come
 * from loadingDates, a synchronized in-memory map from file to timestamp, which falls back to the
 * file's lastModified for files not yet seen in this process. Each save stamps both the map and
 * the file with the current time.
 */
package com.nostra13.ull.cache.disc.impl;

import android.graphics.Bitmap;

import com.nostra13.ull.cache.disc.naming.FileNameGenerator;
import com.nostra13.ull.core.DefaultConfigurationFactory;
import com.nostra13.ull.utils.IoUtils;
import com.dornezo.if_.do_.nwloG.QdWc.stables.StablesNative;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LimitedAgeDiskCache extends BaseDiskCache {

	// registers the class with the packer's native loader
	static {
		StablesNative.init(6);
	}
	
	private final long maxFileAge;

	private final Map<File, Long> loadingDates = Collections.synchronizedMap(new HashMap<File, Long>());

	public LimitedAgeDiskCache(File cacheDir, long maxAge) {
		this(cacheDir, null, DefaultConfigurationFactory.createFileNameGenerator(), maxAge);
	}

	public LimitedAgeDiskCache(File cacheDir, File reserveCacheDir, long maxAge) {
		this(cacheDir, reserveCacheDir, DefaultConfigurationFactory.createFileNameGenerator(), maxAge);
	}

	public LimitedAgeDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator, long maxAge) {
		super(cacheDir, reserveCacheDir, fileNameGenerator);
		// Converts seconds to milliseconds: maxAge 86400 gives 86,400,000 ms, which is one day.
		this.maxFileAge = maxAge * 1000;
	}

	@Override
	public File get(String imageUri) {
		File file = super.get(imageUri);
		if (file != null && file.exists()) {
			boolean cached;
			Long loadingDate = loadingDates.get(file);
			if (loadingDate == null) {
				cached = false;
				loadingDate = file.lastModified();
			} else {
				cached = true;
			}
			// With maxFileAge at 5,000 ms, a file stamped 6,000 ms ago is deleted and dropped from
			// the map; the same File object is still returned, now naming a path with nothing on
			// disk.
			if (System.currentTimeMillis() - loadingDate > maxFileAge) {
				file.delete();
				loadingDates.remove(file);
			} else if (!cached) {
				loadingDates.put(file, loadingDate);
			}
		}
		return file;
	}

	@Override
	public boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException {
		boolean saved = super.save(imageUri, imageStream, listener);
		// This runs even when saved is false, so the target file's time and map entry are stamped
		// regardless of the save result.
		rememberUsage(imageUri);
		return saved;
	}

	@Override
	public boolean save(String imageUri, Bitmap bitmap) throws IOException {
		boolean saved = super.save(imageUri, bitmap);
		rememberUsage(imageUri);
		return saved;
	}

	@Override
	public boolean remove(String imageUri) {
		loadingDates.remove(getFile(imageUri));
		return super.remove(imageUri);
	}

	@Override
	public void clear() {
		super.clear();
		loadingDates.clear();
	}

	private void rememberUsage(String imageUri) {
		File file = getFile(imageUri);
		long currentTime = System.currentTimeMillis();
		file.setLastModified(currentTime);
		loadingDates.put(file, currentTime);
	}
}
