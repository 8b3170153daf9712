package com.heytap.nearx.tangramconfig

import com.heytap.common.Logger
import com.heytap.nearx.tangramconfig.api.ConfigProvider
import com.heytap.nearx.tangramconfig.bean.ConfigTrace
import com.heytap.nearx.tangramconfig.provider.CloudConfigProvider
import com.heytap.nearx.tangramconfig.provider.FileConfigProvider
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the trace of each config and the settings that subscriptions read.
 */
class CloudConfig @JvmOverloads constructor(val logger: Logger, private val localFirst: Boolean = true) {

    private val traces = ConcurrentHashMap<String, ConfigTrace>()
    private val providers = ConcurrentHashMap<String, ConfigProvider<*>>()

    @Volatile
    var checkingUpdate = false

    fun traceOf(configId: String): ConfigTrace = traces.getOrPut(configId) { ConfigTrace(configId) }

    /** The provider that serves a config: a single file came from the cloud, a directory holds items. */
    fun providerOf(configId: String): ConfigProvider<*> = providers.getOrPut(configId) {
        val trace = traceOf(configId)
        if (File(trace.configPath).isFile) CloudConfigProvider(trace) else FileConfigProvider(trace)
    }

    fun isLocalFirst(): Boolean = localFirst

    fun isCheckingUpdate(): Boolean = checkingUpdate
}
