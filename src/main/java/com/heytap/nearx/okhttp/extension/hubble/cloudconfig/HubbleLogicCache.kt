/*
 * Hands out one HubbleConfigLogic per non-blank productId. Each is held only weakly, so an
 * instance nobody else references can be collected and is then rebuilt on the next get.
 */
package com.heytap.nearx.okhttp.extension.hubble.cloudconfig

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

internal object HubbleLogicCache {

    private val cache: ConcurrentHashMap<String, WeakReference<HubbleConfigLogic>> by lazy {
        ConcurrentHashMap<String, WeakReference<HubbleConfigLogic>>()
    }

    fun get(productId: String): HubbleConfigLogic {
        if (productId.isBlank()) {
            throw IllegalArgumentException("productId can not be blank!")
        }
        val weakRef = cache[productId]
        var hubbleConfigLogic = weakRef?.get()
        // A missing entry and a cleared reference both lead here, so the new instance starts with
        // no entity and hasInit false.
        if (hubbleConfigLogic == null) {
            hubbleConfigLogic = HubbleConfigLogic()
            cache.put(productId, WeakReference(hubbleConfigLogic))
        }
        return hubbleConfigLogic
    }
}
