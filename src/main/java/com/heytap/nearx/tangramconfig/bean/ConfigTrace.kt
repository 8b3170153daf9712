package com.heytap.nearx.tangramconfig.bean

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The state of one config: where its files are, how its last load ended, and who listens to it.
 */
class ConfigTrace(val configId: String) {

    private val stateListeners = CopyOnWriteArrayList<(Int) -> Unit>()
    private var previousState = ConfigState.INIT

    var configPath: String = ""
    var status: Int = 0
    var code: Int = 0

    var state: Int = ConfigState.INIT
        set(value) {
            previousState = field
            field = value
            for (listener in stateListeners) {
                listener(value)
            }
        }

    fun addStateListener(listener: (Int) -> Unit) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener)
        }
    }

    fun removeStateListener(listener: (Int) -> Unit) {
        stateListeners.remove(listener)
    }

    /** A load that follows an earlier load or change brings new content. */
    fun isStateChanged(state: Int): Boolean =
        ConfigState.isLoaded(state) && (ConfigState.isLoaded(previousState) || ConfigState.isChanged(previousState))

    fun stateDescription(): String = "$configId: ${ConfigState.describe(state)}, path=$configPath"

    fun errorDescription(withCode: Boolean): String =
        if (withCode) "$configId: ${ConfigState.describe(state)}, status=$status, code=$code"
        else "$configId: ${ConfigState.describe(state)}"
}
