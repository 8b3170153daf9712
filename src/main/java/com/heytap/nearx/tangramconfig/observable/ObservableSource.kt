package com.heytap.nearx.tangramconfig.observable

/**
 * Called when an observer subscribes; may emit at once.
 */
interface ObservableSource<T> {
    fun subscribe(subscriber: (T) -> Unit)
}
