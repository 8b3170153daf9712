/*
 * Carries a taken branch's result, which otherwise hands back unchanged.
 */
package com.oplus.signal.util

class TransformData<T>(val data: T ) : BooleanExt<T>()
