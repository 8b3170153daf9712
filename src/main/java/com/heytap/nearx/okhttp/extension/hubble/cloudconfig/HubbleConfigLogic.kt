/*
 * Keeps one HubbleConfigEntity per instance and serves tuning values from it. setCloudConfigCtrl
 * first fills the entity from the string l.b returns for prefsName. Then, once per instance, it
 * hands hubbleConfig.b a lambda that replaces the entity, pushes the open flag to
 * WeakNetDetectManager and writes the entity back through saveCache. The getters read through
 * loadData and fall back to companion defaults for a missing entity or non-positive values.
 */
package com.heytap.nearx.okhttp.extension.hubble.cloudconfig

import android.content.Context
import com.heytap.common.g.l
import com.heytap.nearx.okhttp.extension.hubble.weaknet.WeakNetDetectManager
import com.heytap.nearx.tangramconfig.g_2
import com.heytap.nearx.taphttp.core.HeyCenter
import org.json.JSONObject

internal class HubbleConfigLogic {

    /**
     * Null until loadData parses a stored string or the cloud lambda assigns one; the getters then
     * return every default.
     */
    private var hubbleConfigEntity: HubbleConfigEntity? = null
    private var prefsName = "HubbleConfig"
    private val TAG = "HubbleConfigLogic"

    /**
     * Volatile so the unlocked first check in setCloudConfigCtrl sees a true written under the
     * lock by another thread.
     */
    @Volatile
    private var hasInit: Boolean = false

    /**
     * Parses only when a serviceCenter is given and no entity is held; otherwise it returns the
     * held entity, which may be null. A blank string or a failed parse leaves the entity null, so
     * the next call tries again.
     */
    private fun loadData(serviceCenter: HeyCenter?): HubbleConfigEntity? {
        if (serviceCenter != null && hubbleConfigEntity == null) {
            val json = l.b(serviceCenter.context, prefsName, prefsName, "")
            if (json.isNullOrEmpty()) {
                hubbleConfigEntity = null
                return hubbleConfigEntity
            } else {
                try {
                    val baseData = JSONObject(json)
                    hubbleConfigEntity = HubbleConfigEntity.json2Entry(baseData)
                } catch (e: Exception) {
                    serviceCenter.logger.b(
                        TAG,
                        "HubbleConfigLogic:loadData" + e.message
                    )
                }
            }
            return hubbleConfigEntity
        } else {
            return hubbleConfigEntity
        }
    }

    fun setCloudConfigCtrl(cloudConfigCtrl: g_2, serviceCenter: HeyCenter) {
        // The outer test skips the lock once initialised, and the inner one stops a thread that
        // waited on the lock, so only one caller reaches the registration below.
        if (!hasInit) {
            synchronized(this) {
                if (hasInit) {
                    return
                }
                // Loads the stored entity before hasInit turns true, so the getters have it before
                // the lambda is registered.
                loadData(serviceCenter)
                hasInit = true
            }
            cloudConfigCtrl
                .b(HubbleConfigService::class.java)
                .hubbleConfig
                .b {
                    // Exceptions are caught inside the lambda; an entity assigned before the
                    // failure stays in place.
                    try {
                        hubbleConfigEntity = it
                        WeakNetDetectManager.getInstance(serviceCenter.logger)?.apply {
                            // isHubbleOpen returns the constant HUBBLE_REPORT_IS_OPEN, so this
                            // passes false whatever the received entity holds.
                            setHubbleOpen(this@HubbleConfigLogic.isHubbleOpen(serviceCenter))
                        }
                        serviceCenter.logger.b(
                            "HubbleLog",
                            "CloudConfig#HubbleConfigEntity: isOpen = ${hubbleConfigEntity?.isOpen}，" +
                                    " connectDelay = ${hubbleConfigEntity?.connectDelay}"
                        )
                        saveCache(serviceCenter.context, hubbleConfigEntity)
                    } catch (e: Exception) {
                        serviceCenter.logger.b(
                            TAG, ("HubbleConfigLogic:setCloudConfigCtrl"
                                    + e.message)
                        )
                    }
                }
        }
    }

    /**
     * Without a context this does nothing. A non-null entity goes out as entity.toString() under
     * the same prefsName pair that loadData passes to l.b, so that string must be JSON that
     * json2Entry accepts; a null entity takes the two-argument l.a call.
     */
    private fun saveCache(context: Context?, entity: HubbleConfigEntity?) {
        if (context == null) {
            return
        }
        if (entity != null) {
            l.a(
                context,
                prefsName,
                prefsName,
                entity.toString()
            )
        } else {
            l.a(context, prefsName)
        }
    }

    /**
     * Ignores both its argument and the held entity, including its isOpen field.
     */
    fun isHubbleOpen(serviceCenter: HeyCenter?): Boolean = HUBBLE_REPORT_IS_OPEN

    /**
     * Non-positive values count as unset: timeSlice 0 or -3 gives 5, timeSlice 8 gives 8. The
     * getters below follow the same rule with their own defaults.
     */
    fun getTimeSliceConfig(serviceCenter: HeyCenter?): Int {
        val data = loadData(serviceCenter)
        if (data != null) {
            if (data.timeSlice <= 0) {
                return TIME_SLICE_DEFAULT
            }
            return data.timeSlice
        }
        return TIME_SLICE_DEFAULT
    }

    fun getHubbleCacheMinSize(serviceCenter: HeyCenter?): Int {
        val data = loadData(serviceCenter)
        if (data != null) {
            if (data.dbCacheMinSize <= 0) {
                return HUBBLE_CACHE_MIN_SIZE_DEFAULT
            }
            return data.dbCacheMinSize
        }
        return HUBBLE_CACHE_MIN_SIZE_DEFAULT
    }

    fun getBandWidthConfig(serviceCenter: HeyCenter?): Float {
        val data = loadData(serviceCenter)
        if (data != null) {
            if (data.bandWidth <= 0f) {
                return BAND_WIDTH_DEFAULT
            }
            return data.bandWidth
        }
        return BAND_WIDTH_DEFAULT
    }


    fun getDnsDelayConfig(serviceCenter: HeyCenter?): Long {
        val data = loadData(serviceCenter)
        if (data != null) {
            if (data.dnsDelay <= 0L) {
                return DNS_DELAY_DEFAULT
            }
            return data.dnsDelay
        }
        return DNS_DELAY_DEFAULT
    }

    /*****************************
     * 请求时间
     *****************************/
    fun getConnectDelayConfig(serviceCenter: HeyCenter?): Long {
        val data = loadData(serviceCenter)
        if (data != null) {
            if (data.connectDelay <= 0L) {
                return CONNECT_DELAY_DEFAULT
            }
            return data.connectDelay
        }
        return CONNECT_DELAY_DEFAULT
    }

    /*****************************
     * 数据访问时间
     *****************************/
    fun getHeaderDelayConfig(serviceCenter: HeyCenter?): Long {
        val data = loadData(serviceCenter)
        if (data != null) {
            if (data.headerDelay <= 0L) {
                return HEADER_DELAY_DEFAULT
            }
            return data.headerDelay
        }
        return HEADER_DELAY_DEFAULT
    }

    /*****************************
     * 弱网监测上传间隔
     *****************************/
    fun getReportIntervalTime(serviceCenter: HeyCenter?): Long {
        val data = loadData(serviceCenter)
        if (data != null) {
            if (data.reportInterval <= 0L) {
                return HUBBLE_REPORT_INTERVAL_DEFAULT
            }
            return data.reportInterval
        }
        return HUBBLE_REPORT_INTERVAL_DEFAULT
    }

    /**
     * Fallbacks used when no entity is held or its field is zero or negative.
     */
    companion object {
        const val HUBBLE_REPORT_IS_OPEN = false//hubble上报选择默认是否开启
        const val TIME_SLICE_DEFAULT = 5
        const val HUBBLE_REPORT_INTERVAL_DEFAULT = 10L
        const val BAND_WIDTH_DEFAULT = 0.2f
        const val DNS_DELAY_DEFAULT = 348L
        const val CONNECT_DELAY_DEFAULT = 745L
        const val HEADER_DELAY_DEFAULT = 728L
        const val HUBBLE_CACHE_MIN_SIZE_DEFAULT = 100//上传数据最小数量
    }
}
