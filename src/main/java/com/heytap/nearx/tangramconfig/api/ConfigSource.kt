/*
 * Gives a config URL and binds a source to a CloudConfig.
 */
package com.heytap.nearx.tangramconfig.api

import com.heytap.nearx.tangramconfig.CloudConfig

/**
 * Where configs come from.
 */
interface ConfigSource {
    val configUrl: String

    fun bindConfig(cloudConfig: CloudConfig)
}
