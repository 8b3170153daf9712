package com.heytap.nearx.okhttp.extension.dual

import com.heytap.common.a.j

interface IDualConfig {

    /**
     * Judge whether to enable dual link compensation
     *
     * @param type network type
     */
    fun isDualNetworkCompensation(type: j): Boolean
}
