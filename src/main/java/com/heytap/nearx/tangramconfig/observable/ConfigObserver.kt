package com.heytap.nearx.tangramconfig.observable

/**
 * Receives the errors of an observable.
 */
interface ConfigObserver {
    fun onError(e: Throwable)
}
