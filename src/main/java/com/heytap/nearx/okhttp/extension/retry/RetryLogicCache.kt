/*
 * Gives one RetryLogic per productId, held weakly so an unused one can be collected.
 */
package com.heytap.nearx.okhttp.extension.retry

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

internal object RetryLogicCache {

    private val cache: ConcurrentHashMap<String, WeakReference<RetryLogic>> by lazy {
        ConcurrentHashMap<String, WeakReference<RetryLogic>>()
    }

    fun get(productId: String): RetryLogic {
        require(productId.isNotBlank()) { "productId can not be blank!" }

        // A collected instance is replaced by a new one with no list, so isRetry returns 0 until
        // setCloudConfigCtrl is called on it.
        val result = cache[productId]?.get() ?: RetryLogic().apply {
            cache[productId] = WeakReference(this)
        }
        return result
    }
}
