/*
 * Declares the getter whose result QuicConfigLogic subscribes to for QuicConfigEntity updates.
 */
package com.heytap.nearx.okhttp.extension.quicconfig

import com.heytap.nearx.tangramconfig.i.c

interface IQuicConfigUpdate {
    fun getQuicConfigOb(): c<QuicConfigEntity>
}
