package com.heytap.nearx.tangramconfig.api

/**
 * Told when the content of a config changes.
 */
interface ConfigListener {
    fun onConfigChanged(configId: String, code: Int, moduleName: String) {}
}
