/*
 * Integer codes for config trace states, with tests for three of them and readable names. describe
 * prints an unknown code as its number, so 7 gives "7".
 */
package com.heytap.nearx.tangramconfig.bean

/**
 * The states a config trace goes through.
 */
object ConfigState {
    const val INIT = 0
    const val LOADING = 1
    const val LOADED = 2
    const val CHANGED = 3
    const val FAILED = -1

    @JvmStatic
    fun isLoaded(state: Int): Boolean = state == LOADED

    @JvmStatic
    fun isChanged(state: Int): Boolean = state == CHANGED

    @JvmStatic
    fun isFailed(state: Int): Boolean = state == FAILED

    @JvmStatic
    fun describe(state: Int): String = when (state) {
        INIT -> "INIT"
        LOADING -> "LOADING"
        LOADED -> "LOADED"
        CHANGED -> "CHANGED"
        FAILED -> "FAILED"
        else -> state.toString()
    }
}
