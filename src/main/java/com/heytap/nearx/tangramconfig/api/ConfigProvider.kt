package com.heytap.nearx.tangramconfig.api

import com.heytap.nearx.tangramconfig.bean.QueryParams

/**
 * Serves the results of one config.
 */
interface ConfigProvider<T> : ConfigListener {
    fun query(queryParams: QueryParams): List<T>
}
