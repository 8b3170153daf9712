/*
 * Fans update events out to registered listeners, each added at most once. Check results and state
 * reports run through TaskDispatcher and catch each listener's exception, so the remaining
 * listeners still run. State changes run through TaskRunner without catching, so a throwing
 * listener stops the rest of that pass.
 */
package com.heytap.nearx.tangramconfig.provider

import com.heytap.nearx.tangramconfig.CloudConfig
import com.heytap.nearx.tangramconfig.api.UpdateListener
import com.heytap.nearx.tangramconfig.bean.CheckUpdateInfo
import com.heytap.nearx.tangramconfig.bean.ConfigStateInfo
import com.heytap.nearx.tangramconfig.observable.TaskRunner
import com.heytap.nearx.tangramconfig.util.TaskDispatcher
import java.util.concurrent.CopyOnWriteArrayList

class UpdateDispatcher(private val controller: CloudConfig) : UpdateListener {

    /**
     * Copy-on-write lets listeners be added while a dispatch iterates.
     */
    private val listeners = CopyOnWriteArrayList<UpdateListener>()

    fun addListener(listener: UpdateListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun onCheckResult(
        checkupdateInfo: CheckUpdateInfo,
        configVersionInfo: ConfigStateInfo
    ) {
        TaskDispatcher.dispatch {
            for (listener in listeners) {
                // A listener that throws is skipped, and its exception is dropped.
                runCatching {
                    listener.onCheckResult(checkupdateInfo, configVersionInfo)
                }
            }
        }
    }

    override fun onState(state: ConfigStateInfo) {
        TaskDispatcher.dispatch {
            for (listener in listeners) {
                runCatching {
                    listener.onState(state)
                }
            }
        }
    }

    override fun onStateChanged(state: ConfigStateInfo) {
        TaskRunner.execute {
            for (listener in listeners) {
                listener.onStateChanged(state)
            }
        }
    }
}
