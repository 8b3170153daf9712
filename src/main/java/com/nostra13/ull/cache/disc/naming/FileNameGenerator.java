package com.nostra13.ull.cache.disc.naming;

/**
 * Names the cache file of an image URI.
 */
public interface FileNameGenerator {

	String generate(String imageUri);
}
