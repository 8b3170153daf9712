/*
 * Singleton false-branch result; being BooleanExt<Nothing>, it fits any BooleanExt<T>.
 */
package com.oplus.signal.util

object Otherwise : BooleanExt<Nothing>()
