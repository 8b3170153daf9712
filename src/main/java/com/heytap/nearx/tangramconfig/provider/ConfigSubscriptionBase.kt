package com.heytap.nearx.tangramconfig.provider

import com.heytap.nearx.tangramconfig.CloudConfig
import com.heytap.nearx.tangramconfig.bean.QueryParams

/**
 * A subscription to one config: loads its results through the config's provider.
 */
abstract class ConfigSubscriptionBase<T>(private val cloudConfig: CloudConfig, private val configCode: String) {

    fun configCode(): String = configCode

    fun tag(): String = "ConfigSubscription[$configCode]"

    abstract fun <R : Any> query(queryParams: QueryParams, adapter: ResultAdapter): R

    /** The provider's results for the query, resolved by the adapter. */
    protected fun loadResult(queryParams: QueryParams, adapter: ResultAdapter): Any? =
        adapter.resolve<Any?, Any?>(queryParams, cloudConfig.providerOf(configCode).query(queryParams))
}
