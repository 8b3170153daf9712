/*
 * Resolves the real type of a network event and records the network in the DualNetworkManager's
 * fields. A network reported through the Wi-Fi callback that carries CAPABILITY is treated as sub
 * Wi-Fi. A Wi-Fi event for the network already held as sub Wi-Fi yields null, so
 * NetworkObserverGroup passes nothing on. The manager is held weakly; once it has been collected,
 * both methods change nothing and return the incoming type.
 */
package com.heytap.nearx.okhttp.extension.dual

import android.content.Context
import android.net.Network
import android.os.Build
import androidx.annotation.RequiresApi
import com.heytap.common.a.j
import com.heytap.nearx.okhttp.extension.dual.DualNetworkMonitor.Companion.CAPABILITY
import com.heytap.nearx.okhttp.extension.dual.DualNetworkMonitor.Companion.getConnectivityManager
import java.lang.ref.WeakReference

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class InnerNetworkObserver(
        private val networkManagerRef: WeakReference<DualNetworkManager>,
        private val networkType: j
        ) {
    val type: j
    get() = networkType

    /**
     * True only when the network's capabilities can be read and include CAPABILITY; if the
     * capabilities are missing, the result is false.
     */
    private fun isSubWifi(context: Context, network: Network?): Boolean {
        val connectivityManager = getConnectivityManager(context)
        if (connectivityManager != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(CAPABILITY)) {
                return true
            }
        }
        return false
    }

    /**
     * @return real  type
     */
    fun onAvailable(network: Network?, type: j): j? {
        var type = type
        networkManagerRef.get()?.let {
            it.logger?.b("DualNetworkManager", "onAvailable: $type , id: $network")
            if (j.WIFI == type && isSubWifi(it.context, network)) {
                type = j.SUB_WIFI
            }
            it.logger?.b("DualNetworkManager", "onAvailable: real $type")
            // The networks are compared by their string form. A match means this Wi-Fi event
            // concerns the current sub Wi-Fi network, so it is dropped.
            if (type == j.WIFI && network.toString() == it.getSubWifiNetwork(false).toString()) return null
            when (type) {
                j.WIFI -> {
                    // The previous value shows whether Wi-Fi went from none to present. A second
                    // Wi-Fi network that replaces the first does not reset the cellular observer.
                    val oldWifiNet = it.wifiNetwork
                    it.wifiNetwork = network
                    if (oldWifiNet == null) {
                        // first Wi-Fi network after none: reset the cellular observer
                        it.resetCellularObserver()
                    }
                }
                j.CELLULAR -> it.cellularNetwork = network
                j.SUB_WIFI -> it.subWifiNetwork = network
                else -> {
                }
            }
        }
        // For example, a Wi-Fi callback for a network with CAPABILITY sets subWifiNetwork and
        // returns SUB_WIFI, so only SUB_WIFI observers hear of it.
        return type
    }


    /**
     * @return real  type
     */
    fun onLost(network: Network?, type: j): j? {
        var type = type
        networkManagerRef.get()?.let {
            it.logger?.b("DualNetworkManager", "onLost: $type , id: $network")
            if (j.WIFI == type && isSubWifi(it.context, network)) {
                type = j.SUB_WIFI
            }
            it.logger?.b("DualNetworkManager", "onLost: real $type")
            // The same filter as in onAvailable, so a sub Wi-Fi loss that arrives under a Wi-Fi
            // callback does not clear wifiNetwork.
            if (type == j.WIFI && network.toString() == it.getSubWifiNetwork(false).toString()) return null
            when (type) {
                j.WIFI -> {
                    it.wifiNetwork = null
                }
                j.CELLULAR -> it.cellularNetwork = null
                j.SUB_WIFI -> it.subWifiNetwork = null
                else -> {
                }
            }

        }
        return type
    }

}
