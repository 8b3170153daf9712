/*
 * Declares, under config code HubbleConfig, the service HubbleConfigLogic resolves to reach
 * hubbleConfig.
 */
package com.heytap.nearx.okhttp.extension.hubble.cloudconfig

import com.heytap.nearx.tangramconfig.anotation.Config
import com.heytap.nearx.tangramconfig.i.c

@Config(configCode = "HubbleConfig")
internal interface HubbleConfigService {

    val hubbleConfig: c<HubbleConfigEntity>
}
