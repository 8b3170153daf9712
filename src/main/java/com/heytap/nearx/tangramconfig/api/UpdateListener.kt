/*
 * Callbacks for update checks and config states: a check's outcome with its state, each state, and
 * state changes.
 */
package com.heytap.nearx.tangramconfig.api

import com.heytap.nearx.tangramconfig.bean.CheckUpdateInfo
import com.heytap.nearx.tangramconfig.bean.ConfigStateInfo

/**
 * Told of update checks and config states.
 */
interface UpdateListener {
    fun onCheckResult(checkupdateInfo: CheckUpdateInfo, configVersionInfo: ConfigStateInfo)

    fun onState(state: ConfigStateInfo)

    fun onStateChanged(state: ConfigStateInfo)
}
