/*
 * Serves a config stored as a directory on disk. query first checks the trace's status and returns
 * a single failure result for the handled statuses. Otherwise it reads the directory's
 * TapManifest, decodes it into a ConfigResult and gives each manifest item the path of a matching
 * file from the same directory. A missing directory or an unusable manifest yields a default
 * ConfigResult. onConfigChanged swaps in the trace's current path when it exists and tells the
 * file listener. setFileListener also calls that listener at once when the config is already
 * loaded or failed.
 */
package com.heytap.nearx.tangramconfig.provider

import com.heytap.nearx.tangramconfig.api.ConfigProvider
import com.heytap.nearx.tangramconfig.bean.ConfigItem
import com.heytap.nearx.tangramconfig.bean.ConfigResult
import com.heytap.nearx.tangramconfig.bean.ConfigState
import com.heytap.nearx.tangramconfig.bean.ConfigTrace
import com.heytap.nearx.tangramconfig.bean.QueryParams
import com.heytap.nearx.tangramconfig.stat.QueryStat
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FileConfigProvider(private val configTrace: ConfigTrace) : ConfigProvider<ConfigResult> {

    private val configId: String = configTrace.configId
    /**
     * Replaced by onConfigChanged, so the listener and later queries see the newest path.
     */
    private var configFile: File = File(configTrace.configPath)
    private var fileListener: ((configId: String, file: File) -> Unit)? = null

    private fun notifyFileListener() {
        this.fileListener?.invoke(configId, configFile)
    }

    /**
     * Adds one result for statuses -8, -1, -2 and -3, each with empty data and success false. Any
     * other status leaves the list empty, which query takes as the signal to read the disk. For -8
     * and -1 the trace's own code is copied, while -2 and -3 get fixed codes.
     */
    private fun fillResult(result: MutableList<ConfigResult>) {
        when (configTrace.status) {
            -8 -> result.add(
                ConfigResult(
                    configId,
                    configTrace.code,
                    emptyList(),
                    null,
                    false,
                    1
                )
            )
            -1 -> result.add(
                ConfigResult(
                    configId,
                    configTrace.code,
                    emptyList(),
                    null,
                    false,
                    1
                )
            )
            -2 -> result.add(
                ConfigResult(
                    configId,
                    -3,
                    emptyList(),
                    null,
                    false,
                    2
                )
            )
            -3 -> result.add(
                ConfigResult(
                    configId,
                    -2,
                    emptyList(),
                    null,
                    false,
                    1
                )
            )
        }
    }

    @Throws(IOException::class)
    override fun query(queryParams: QueryParams): List<ConfigResult> {
        val results = CopyOnWriteArrayList<ConfigResult>()
        val filePaths = ConcurrentHashMap<String, String>()
        val items = CopyOnWriteArrayList<ConfigItem>()

        // Example: status -1 yields one failure result, which is reported and returned without
        // touching the file system.
        fillResult(results)
        if (results.isNotEmpty()) {
            QueryStat.report(configTrace, if (results.isNotEmpty()) "true" else "false")
            return results
        }

        if (configFile.exists() && configFile.isDirectory) {
            val files: Array<File>? = configFile.listFiles()
            if (files != null) {
                for (itemFile in files) {
                    // The manifest is read whole; an unreadable or empty manifest adds no result.
                    if (itemFile.name == "TapManifest") {
                        val manifest = if (itemFile.canRead()) itemFile.readBytes() else ByteArray(0)
                        if (manifest.isNotEmpty()) {
                            results.add(ConfigResult.decode(manifest))
                        }
                    } else {
                        // Every other entry, file or subdirectory, is indexed by name for the
                        // matching below.
                        filePaths[itemFile.name] = itemFile.absolutePath
                    }
                }
            }
            // A directory without a readable, non-empty manifest is served like a missing one.
            if (results.isEmpty()) return listOf(ConfigResult()).also { QueryStat.report(configTrace, "true") }

            // Each manifest item gets the absolute path of the first file, in map iteration order,
            // whose name contains its itemCode, or no path when none does.
            for (itemConfig in results[0].data) {
                // A null itemCode throws here.
                val filePath = filePaths
                    .filter { it.key.contains(itemConfig.itemCode!!) }
                    .values.firstOrNull()

                items.add(
                    itemConfig.copy(
                        itemCode = itemConfig.itemCode,
                        itemMd5 = itemConfig.itemMd5,
                        orgCode = itemConfig.orgCode,
                        filePath = filePath
                    )
                )
            }

            // The decoded result is replaced by one with errorCode 0, success true and the
            // path-filled items.
            results[0] =
                results[0].copy(errorCode = 0, data = items, success = true)

            QueryStat.report(configTrace, if (results.isNotEmpty()) "true" else "false")
            return results
        }
        // Reached when the config path does not exist or is not a directory.
        val errorResult = listOf(ConfigResult())

        QueryStat.report(configTrace, if (errorResult.isNotEmpty()) "true" else "false")
        return errorResult
    }

    override fun onConfigChanged(configId: String, code: Int, moduleName: String) {
        val newFile = File(configTrace.configPath)
        // Ignores ids of other configs and paths that do not exist yet, keeping the old directory.
        if (configTrace.configId == configId && newFile.exists()) {
            this.configFile = newFile
            notifyFileListener()
        }
    }

    internal fun setFileListener(listener: (configId: String, file: File) -> Unit) {
        // Setting the same listener again neither replaces it nor notifies.
        if (listener != fileListener) {
            this.fileListener = listener
            if (ConfigState.isLoaded(configTrace.state) || ConfigState.isFailed(configTrace.state)) {
                notifyFileListener()
            }
        }
    }
}
