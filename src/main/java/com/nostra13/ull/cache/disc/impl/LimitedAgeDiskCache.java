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

	// binds the native method bodies of this class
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
		this.maxFileAge = maxAge * 1000;
	}

	@Override
	public native File get(String imageUri) ;

	@Override
	public native boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException ;

	@Override
	public native boolean save(String imageUri, Bitmap bitmap) throws IOException;

	@Override
	public native boolean remove(String imageUri);

	@Override
	public native void clear();

	private native void rememberUsage(String imageUri);
}
