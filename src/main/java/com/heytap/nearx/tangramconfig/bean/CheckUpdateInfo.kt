package com.heytap.nearx.tangramconfig.bean

/**
 * The outcome of one update check.
 */
data class CheckUpdateInfo(val success: Boolean, val configIds: List<String> = emptyList())
