/*
 * Hands out one TlsConfigLogic per product ID and holds each only weakly, so an instance lives
 * while callers keep it and is rebuilt on the next lookup once collected.
 */
package com.heytap.nearx.okhttp.extension.tlsreuse

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object TlsConfigCache {

    /** Map<ProductID,  TlsConfigLogic>  */
    private val cache:
            ConcurrentHashMap<String, WeakReference<TlsConfigLogic>> by lazy {
        ConcurrentHashMap<String, WeakReference<TlsConfigLogic>>()
    }

    operator fun get(productId: String): TlsConfigLogic? {
        // A blank or empty ID throws IllegalArgumentException.
        if (productId.isBlank())
            throw IllegalArgumentException("productId can not be blank!")

        val ref = cache[productId]

        var configLogic: TlsConfigLogic? = ref?.get()
        // Null means either no entry yet or a collected referent; either way a fresh instance
        // replaces the entry.
        if (configLogic == null) {
            configLogic = TlsConfigLogic()
            cache[productId] = WeakReference(configLogic)
        }
        return configLogic
    }

}
