/*
 * Declares the service under config code "TlsReuseConfig", whose getter yields the TlsConfigEntity
 * state.
 */
package com.heytap.nearx.okhttp.extension.tlsreuse

import com.heytap.nearx.tangramconfig.anotation.Config
import com.heytap.nearx.tangramconfig.i.c

@Config(configCode = "TlsReuseConfig")
interface TlsConfigService {
    fun getTlsReuseConfig(): c<TlsConfigEntity>
}
