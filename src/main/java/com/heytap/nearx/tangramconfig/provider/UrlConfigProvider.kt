/*
 * Holds a config URL as a ConfigSource; binding it to a CloudConfig does nothing here.
 */
package com.heytap.nearx.tangramconfig.provider

import com.heytap.nearx.tangramconfig.CloudConfig
import com.heytap.nearx.tangramconfig.api.ConfigSource

class UrlConfigProvider(override val configUrl: String) : ConfigSource {
    override fun bindConfig(cloudConfig: CloudConfig) {
    }
}
