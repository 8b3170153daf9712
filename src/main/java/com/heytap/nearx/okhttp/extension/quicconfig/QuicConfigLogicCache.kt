/*
 * Keeps one QuicConfigLogic per productId, held weakly so that an instance nobody else references
 * can be collected. After collection, the next lookup creates a fresh, uninitialized instance.
 */
package com.heytap.nearx.okhttp.extension.quicconfig

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object QuicConfigLogicCache {
    private val cache: ConcurrentHashMap<String, WeakReference<QuicConfigLogic>> by lazy { ConcurrentHashMap<String, WeakReference<QuicConfigLogic>>() }

    operator fun get(productId: String): QuicConfigLogic {
        // A blank or empty productId throws IllegalArgumentException.
        require(productId.isNotBlank()) { "productId can not be blank!" }
        var logic = cache[productId]?.get()
        // A null here covers both an unknown productId and a reference already cleared by the
        // collector.
        if (logic == null) {
            logic = QuicConfigLogic()
            cache[productId] = WeakReference(logic)
        }
        return logic
    }
}
