/*
 * Turns boolean checks into a value chain: yes wraps a result when true, yesAgain replaces it when
 * its permit holds, and otherwise unwraps it or runs a fallback.
 */
@file:JvmName("BooleanExtKt")

package com.oplus.signal.util

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> =
    if (this) {
        TransformData(block())
    } else {
        Otherwise
    }

/**
 * A true permit wins even over earlier data, while a false one keeps the chain as it was.
 */
inline fun <T> BooleanExt<T>.yesAgain(permit: () -> Boolean, block: () -> T): BooleanExt<T> =
    if (permit()) {
        TransformData(block())
    } else {
        when (this) {
            is TransformData -> this
            Otherwise -> Otherwise
        }
    }

inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T =
    when (this) {
        is TransformData -> this.data
        Otherwise -> block()
    }



fun main() {
    val ext = Otherwise as BooleanExt<String>
    val yesAgainIv = TransformData("2") as BooleanExt<String>
    val otherwiseIv = when(yesAgainIv) {
        is TransformData ->  yesAgainIv
        Otherwise ->  Otherwise
    }

    // With TransformData("2") this prints "otherwise: 2".
    val otherwise = when(otherwiseIv) {
        is TransformData -> otherwiseIv.data
        Otherwise ->  "3"
    }
    println("otherwise: $otherwise")

}
