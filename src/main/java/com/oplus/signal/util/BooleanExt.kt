package com.oplus.signal.util

// Result of a boolean branch: either carries data (TransformData) or falls through (Otherwise)
sealed class BooleanExt<out T>
