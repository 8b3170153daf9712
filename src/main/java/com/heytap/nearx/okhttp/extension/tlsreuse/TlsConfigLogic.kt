/*
 * Subscribes an instance once to the cloud TLS reuse config. Each delivered entity is copied into
 * TlsReuseConfig.tlsConfigEntity, and its JSON text is handed to l.a under the same file name and
 * key that TlsReuseConfig passes to l.b.
 */
package com.heytap.nearx.okhttp.extension.tlsreuse

import android.content.Context
import com.heytap.common.g.l
import com.heytap.common.i
import com.heytap.nearx.tangramconfig.g_2

class TlsConfigLogic {

    private val TAG = "TlsConfigLogic"

    /**
     * Volatile so the unsynchronized first check sees a flag set by another thread.
     */
    @Volatile
    private var hasInit = false

    /** Stores the entity, or removes the stored value when there is none. */
    fun saveTlsReuseCache(context: Context?, tlsConfigEntity: TlsConfigEntity?) {
        // A null context skips both storing and clearing.
        if (context == null) return
        if (tlsConfigEntity != null) {
            l.a(context, TlsReuseConfig.fileNameTlsReuseConfig, TlsReuseConfig.keyTlsReuseConfig, tlsConfigEntity.toString())
        } else {
            // The two-argument form, with no value, is taken when the entity is null.
            l.a(context, TlsReuseConfig.fileNameTlsReuseConfig, TlsReuseConfig.keyTlsReuseConfig)
        }
    }

    fun setCloudConfigCtrl(
            cloudConfigCtrl: g_2,
            context: Context?,
            logger: i
    ) {
        // Double-checked flag: only the first caller gets past the lock, and later calls do
        // nothing even with another controller, context or logger.
        if (!hasInit) {
            // subscribe only once per instance
            synchronized(this) {
                if (hasInit) return
                hasInit = true
            }
            val tlsConfigService = cloudConfigCtrl.b(TlsConfigService::class.java)
            val cloudTlsConfigState = tlsConfigService.getTlsReuseConfig()
            // The lambda stores the entity, logs it and persists it when a context was given;
            // exceptions from these steps are logged, not thrown.
            cloudTlsConfigState.b { entity ->
                try {
                    TlsReuseConfig.tlsConfigEntity = entity
                    logger.b(TAG, "TlsReuseConfigEntity: $entity")
                    if (context != null) {
                        saveTlsReuseCache(context, TlsReuseConfig.tlsConfigEntity)
                    }
                } catch (e: Exception) {
                    logger.b(TAG, "TlsConfigLogic:setCloudConfigCtrl${e.message}")
                }
            }
        }
    }

}
