package com.nostra13.ull.utils;

public final class IoUtils {

	private IoUtils() {
	}

	/** Told of the progress of a copy; returns false to stop it. */
	public interface CopyListener {
		boolean onBytesCopied(int current, int total);
	}
}
