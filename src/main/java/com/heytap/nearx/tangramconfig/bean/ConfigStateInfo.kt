package com.heytap.nearx.tangramconfig.bean

/**
 * The state of one config, as update listeners see it.
 */
data class ConfigStateInfo(val configId: String, val state: Int, val code: Int = 0)
