package com.heytap.nearx.okhttp.extension.dual

import android.content.Context
import android.net.Network
import android.os.Build
import androidx.annotation.RequiresApi
import com.heytap.common.a.j
import com.heytap.common.i
import java.lang.ref.WeakReference

/**
 * Keeps the Wi-Fi, cellular and sub-Wi-Fi networks that the monitor reports through the
 * observer group; other observers are added to [networkObserverGroup].
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class DualNetworkManager(val context: Context, val logger: i?) {

    val networkObserverGroup = NetworkObserverGroup()
    val networkMonitor = DualNetworkMonitor(context, networkObserverGroup)

    @Volatile
    var wifiNetwork: Network? = null
    @Volatile
    var cellularNetwork: Network? = null
    @Volatile
    var subWifiNetwork: Network? = null

    init {
        for (type in listOf(j.WIFI, j.CELLULAR, j.SUB_WIFI)) {
            networkObserverGroup.addMainObserver(InnerNetworkObserver(WeakReference(this), type))
        }
        networkMonitor.registerNetwork(j.WIFI)
    }

    /** The sub-Wi-Fi network; with [request], asks for one when there is none. */
    fun getSubWifiNetwork(request: Boolean): Network? {
        if (request && subWifiNetwork == null) {
            networkMonitor.registerNetwork(j.SUB_WIFI)
        }
        return subWifiNetwork
    }

    /** Drops the cellular request and network, so that a later request starts afresh. */
    fun resetCellularObserver() {
        networkMonitor.unregisterNetwork(j.CELLULAR)
        cellularNetwork = null
    }
}
