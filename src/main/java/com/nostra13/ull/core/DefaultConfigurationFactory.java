package com.nostra13.ull.core;

import com.nostra13.ull.cache.disc.naming.FileNameGenerator;

public class DefaultConfigurationFactory {

	/** Names a cache file by the hash code of its URI. */
	public static FileNameGenerator createFileNameGenerator() {
		return imageUri -> String.valueOf(imageUri.hashCode());
	}
}
