/*
 * Holds one QuicConfigEntity per instance, loaded lazily from preferences and then replaced by
 * pushed updates. The first loadData reads the stored JSON through l.a.b, parses it with
 * json2Entry, and caches the result in a field. Once that field is non-null, storage is not read
 * again. setCloudConfigCtrl runs once per instance. It loads the stored entity, then subscribes to
 * the IQuicConfigUpdate observable. Each pushed entity overwrites the field and is persisted with
 * saveCache. Reads and writes of the stored string lock on the class object, so all instances
 * serialize storage access.
 */
package com.heytap.nearx.okhttp.extension.quicconfig

import android.content.Context
import com.heytap.common.g.l
import com.heytap.common.i
import com.heytap.nearx.tangramconfig.g_2
import org.json.JSONObject

class QuicConfigLogic{
    private val prefsName = "quicConfig"
    private val TAG = "QuicConfigLogic"
    /**
     * Stays null until a load or a pushed update succeeds. A null here makes every QuicConfig
     * check fall back to its default.
     */
    private var quicConfigEntity: QuicConfigEntity? = null
    /**
     * Volatile so that the unsynchronized first check in setCloudConfigCtrl sees a true value
     * written by another thread.
     */
    @Volatile
    private var hasInit: Boolean = false

    private fun loadData(context: Context?, logger: i): QuicConfigEntity? {
        // A null context returns whatever is already held, possibly null, without touching
        // storage.
        if (context == null || quicConfigEntity != null) return quicConfigEntity
        val jsStr = synchronized(QuicConfigLogic::class.java) {
            l.a.b(context, prefsName, prefsName, "")
        }
        // The stored default is an empty string, so nothing saved yet means no entity.
        if (jsStr.isNullOrEmpty()) {
            quicConfigEntity = null
            return quicConfigEntity
        }
        try {
            val json = JSONObject(jsStr)
            quicConfigEntity = QuicConfigEntity.json2Entry(json)
        } catch (e: Exception) {
            logger.b(TAG, "QuicConfigLogic:loadData" + e.message)
        }
        return quicConfigEntity
    }

    internal fun saveCache(context:Context?, quicConfigEntity: QuicConfigEntity?){
        context?.let {
            synchronized(QuicConfigLogic::class.java) {
                // A null entity takes the two-argument l.a.a call instead of writing a JSON
                // string.
                if (quicConfigEntity != null) {
                    l.a.a(it, prefsName, prefsName, quicConfigEntity.toString())
                } else {
                    l.a.a(it, prefsName)
                }
            }
        }
    }

    fun quicConfigEntity(context: Context?, logger: i): QuicConfigEntity? {
        return loadData(context, logger)
    }


    fun setCloudConfigCtrl(cloudConfigCtrl: g_2, context:Context?, logger: i) {
        // Double-checked under the class lock, so only the first call loads and subscribes. Later
        // calls return before reaching the subscription.
        if (hasInit) return
        synchronized(QuicConfigLogic::class.java) {
            if (hasInit) return
            loadData(context, logger)
            hasInit = true
        }
        // Each emitted entity replaces the in-memory value first, then it is saved. With a null
        // context the update lives only in memory.
        cloudConfigCtrl.b(IQuicConfigUpdate::class.java).getQuicConfigOb().b{entity->
            try {
                quicConfigEntity = entity
                context?.let { saveCache(it, quicConfigEntity) }
            } catch (e: Exception) {
                logger.b(TAG, "QuicConfigLogic:setCloudConfigCtrl" + e.message)
            }
        }

    }

}
