/*
 * Serves the single file at the trace's configPath. The path is re-read on each query and each
 * change notice, so a path updated on the trace is picked up without a new provider. A change
 * notice reaches the listener only when its configId matches the trace and the file exists, and
 * only after setCloudListener has been called.
 */
package com.heytap.nearx.tangramconfig.provider

import com.heytap.nearx.tangramconfig.api.ConfigProvider
import com.heytap.nearx.tangramconfig.bean.ConfigTrace
import com.heytap.nearx.tangramconfig.bean.QueryParams
import java.io.File

/**
 * Serves a config that the cloud delivered as one file, at the trace's path.
 */
class CloudConfigProvider(private val configTrace: ConfigTrace) : ConfigProvider<File> {

    private var cloudListener: ((configId: String, file: File) -> Unit)? = null

    override fun query(queryParams: QueryParams): List<File> {
        val file = File(configTrace.configPath)
        return if (file.isFile) listOf(file) else emptyList()
    }

    override fun onConfigChanged(configId: String, code: Int, moduleName: String) {
        val newFile = File(configTrace.configPath)
        if (configTrace.configId == configId && newFile.exists()) {
            cloudListener?.invoke(configId, newFile)
        }
    }

    internal fun setCloudListener(listener: (configId: String, file: File) -> Unit) {
        cloudListener = listener
    }
}
