/*
 * Connects file-producing providers to per-config observables. bindProvider gives each
 * CloudConfigProvider or FileConfigProvider a listener. That listener caches the newest file per
 * config id and emits it to that id's observable, skipping a file equal to the cached one. A new
 * subscriber to observeFile's observable gets the cached file at once. Disposal removes the
 * observable from the map, so a later call builds a fresh one.
 */
package com.heytap.nearx.tangramconfig.provider

import com.heytap.common.Logger
import com.heytap.nearx.tangramconfig.CloudConfig
import com.heytap.nearx.tangramconfig.api.ConfigListener
import com.heytap.nearx.tangramconfig.api.ConfigProvider
import com.heytap.nearx.tangramconfig.observable.ConfigObservable
import com.heytap.nearx.tangramconfig.observable.ObservableSource
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class ProviderBinder(private val cloudConfig: CloudConfig, private val logger: Logger) : ConfigListener {

    /**
     * Latest file per config id, kept so subscribers that arrive after a change still receive it.
     */
    private val fileCache = ConcurrentHashMap<String, File>()

    private val subscribers = ConcurrentHashMap<String, ConfigObservable<File>>()

    private fun logMessage(any: Any?, msg: String = "FileService") {
        logger.info(msg, any.toString())
    }

    /** The observable that hands on the files of configId, registered once per config id. */
    fun observeFile(configId: String): ConfigObservable<File> = subscribers.getOrPut(configId) {
        ConfigObservable.create(object : ObservableSource<File> {
            override fun subscribe(subscriber: (File) -> Unit) {
                fileCache[configId]?.let(subscriber)
            }
        }) { subscribers.remove(configId) }
    }

    fun bindProvider(provider: ConfigProvider<*>) {
        if (provider is CloudConfigProvider) {
            provider.setCloudListener { configId, newFile ->
                if (fileCache[configId] != newFile) {
                    fileCache[configId] = newFile
                    subscribers.filter { it.key == configId }.forEach {
                        it.value.emit(newFile)
                    }
                    logMessage("on File configChanged: $configId -> $newFile ..")
                }
            }
        }
        if (provider is FileConfigProvider) {
            provider.setFileListener { configId, newFile ->
                if (fileCache[configId] != newFile) {
                    fileCache[configId] = newFile
                    subscribers.filter { it.key == configId }.forEach {
                        it.value.emit(newFile)
                    }
                    logMessage("on File configChanged: $configId -> $newFile ..")
                }
            }
        }
    }
}
