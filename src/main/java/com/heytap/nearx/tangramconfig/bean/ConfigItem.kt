package com.heytap.nearx.tangramconfig.bean

/**
 * One item of a config and the file that holds it.
 */
data class ConfigItem(
    val itemCode: String? = null,
    val itemMd5: String? = null,
    val orgCode: String? = null,
    val filePath: String? = null
)
