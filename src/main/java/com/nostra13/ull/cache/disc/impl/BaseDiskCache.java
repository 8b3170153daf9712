/*
 * A save writes into a sibling file with a .tmp suffix and renames it to the cache name only after
 * the stream is closed, so the final name is only created by a completed write. getFile picks the
 * directory for every get, save and remove, creating cacheDir on demand and falling back to
 * reserveCacheDir when that fails.
 */
package com.nostra13.ull.cache.disc.impl;

import android.graphics.Bitmap;

import com.nostra13.ull.cache.disc.DiskCache;
import com.nostra13.ull.cache.disc.naming.FileNameGenerator;
import com.nostra13.ull.utils.IoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Disk cache keeping one file per image URI in a directory, named by a {@link FileNameGenerator}.
 */
public abstract class BaseDiskCache implements DiskCache {

	/**
	 * Suffix of the file that a save writes into before renaming it to the cache file.
	 */
	private static final String TEMP_IMAGE_POSTFIX = ".tmp";

	protected final File cacheDir;
	/**
	 * Used only when cacheDir neither exists nor can be created; may be null.
	 */
	protected final File reserveCacheDir;
	protected final FileNameGenerator fileNameGenerator;

	public BaseDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
		this.cacheDir = cacheDir;
		this.reserveCacheDir = reserveCacheDir;
		this.fileNameGenerator = fileNameGenerator;
	}

	@Override
	public File getDirectory() {
		return cacheDir;
	}

	@Override
	public File get(String imageUri) {
		// Returns the path even when no file exists there, so callers must check exists().
		return getFile(imageUri);
	}

	@Override
	public boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException {
		File imageFile = getFile(imageUri);
		// The temp file sits next to the target, in the reserve directory too when getFile fell
		// back, so the rename stays inside one directory.
		File tmpFile = new File(imageFile.getAbsolutePath() + TEMP_IMAGE_POSTFIX);
		boolean loaded = true;
		try (OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile))) {
			// available() only estimates the bytes readable without blocking, so total can be 0 or
			// smaller than current for a network stream.
			int total = imageStream.available();
			int current = 0;
			byte[] buffer = new byte[32 * 1024];
			int count;
			while ((count = imageStream.read(buffer)) != -1) {
				os.write(buffer, 0, count);
				current += count;
				// A listener that returns false stops the copy, and the partial temp file is then
				// deleted. Example: with full 32768-byte reads, a 100000-byte stream reports
				// 32768, 65536, 98304 and 100000.
				if (listener != null && !listener.onBytesCopied(current, total)) {
					loaded = false;
					break;
				}
			}
		} finally {
			// The input stream is closed on every path, so the caller must not reuse it after
			// save.
			imageStream.close();
		}
		// The try block has already closed and flushed the output, so the rename only exposes a
		// completely written file.
		if (loaded && !tmpFile.renameTo(imageFile)) {
			loaded = false;
		}
		// Covers both a stopped copy and a failed rename, so no .tmp file is left behind for them.
		if (!loaded) {
			tmpFile.delete();
		}
		return loaded;
	}

	@Override
	public boolean save(String imageUri, Bitmap bitmap) throws IOException {
		File imageFile = getFile(imageUri);
		File tmpFile = new File(imageFile.getAbsolutePath() + TEMP_IMAGE_POSTFIX);
		boolean saved;
		try (OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile))) {
			// PNG is lossless, so the quality value is ignored; compress returns false when the
			// bitmap cannot be written.
			saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		if (saved && !tmpFile.renameTo(imageFile)) {
			saved = false;
		}
		if (!saved) {
			tmpFile.delete();
		}
		return saved;
	}

	@Override
	public boolean remove(String imageUri) {
		// Returns false when no file exists; like every lookup, it may create cacheDir as a side
		// effect.
		return getFile(imageUri).delete();
	}

	@Override
	public void close() {
	}

	@Override
	public void clear() {
		// Deletes only the direct entries of cacheDir: files in reserveCacheDir remain, and a
		// subdirectory that still holds files is not removed; listFiles returns null when cacheDir
		// is not a readable directory.
		File[] files = cacheDir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	/** The cache file of the URI, in the reserve directory when the main one can't be made. */
	protected File getFile(String imageUri) {
		// URIs that the generator maps to the same name share one cache file.
		String fileName = fileNameGenerator.generate(imageUri);
		File dir = cacheDir;
		// Example: if cacheDir is missing and mkdirs fails, a reserveCacheDir that exists or can
		// be made is used; if that fails too, the path still points into cacheDir and a later
		// write there fails.
		if (!cacheDir.exists() && !cacheDir.mkdirs()) {
			if (reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
				dir = reserveCacheDir;
			}
		}
		return new File(dir, fileName);
	}
}
