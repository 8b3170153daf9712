/*
 * Registers one ConnectivityManager callback per network type (cellular, Wi-Fi, sub Wi-Fi) and
 * removes it again on request. Each callback is a NetworkCallbackWrapper that passes availability
 * and loss to the shared NetworkObserverGroup, tagged with the type it was registered for. A
 * non-null callback field marks a type as registered, so registerNetwork does nothing for that
 * type until unregisterNetwork clears the field. Wi-Fi is only listened for, while cellular and
 * sub Wi-Fi are actively requested from the system.
 */
package com.heytap.nearx.okhttp.extension.dual

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import com.heytap.common.a.j

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class DualNetworkMonitor(
    private val context: Context,
    private val networkObserverGroup: NetworkObserverGroup
) {
    companion object {
        const val TRANSPORT_WIFI_EXT = 8
        /**
         * Capability id added to the sub Wi-Fi request, and checked by InnerNetworkObserver to
         * tell a sub Wi-Fi network apart from the main Wi-Fi one.
         */
        const val CAPABILITY = 30

        @JvmStatic
        fun getConnectivityManager(context: Context?): ConnectivityManager {
            return (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        }
    }

    /**
     * Each type has its own field, and the fields are volatile so that a registration made on one
     * thread is seen by the null checks on another.
     */
    @Volatile
    private var cellularCallback: ConnectivityManager.NetworkCallback? = null
    @Volatile
    private var wifiCallback: ConnectivityManager.NetworkCallback? = null
    @Volatile
    private var subWifiCallback: ConnectivityManager.NetworkCallback? = null

    @SuppressLint("MissingPermission")
    fun registerNetwork(type: j) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val connectivityManager = getConnectivityManager(context)
                var callback: ConnectivityManager.NetworkCallback? = null
                var request: NetworkRequest? = null

                // The cellular request needs both internet and the cellular transport. The wrapper
                // is stored in the field and also captured in callback, which the shared
                // requestNetwork step below needs.
                if (j.CELLULAR == type) {
                    // Returning while a callback exists stops a second call from registering a
                    // duplicate for the same type.
                    if (cellularCallback != null) return
                    request = NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .build()

                    cellularCallback =
                            NetworkCallbackWrapper(j.CELLULAR, networkObserverGroup)
                            .also {
                                callback = it
                            }
                } else if (j.WIFI == type) {
                    if (wifiCallback != null) return
                    request = NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build()

                    // Wi-Fi goes through registerNetworkCallback, which only listens for matching
                    // networks without asking the system to bring one up. It returns early, so the
                    // requestNetwork step is skipped.
                    wifiCallback =
                            NetworkCallbackWrapper(j.WIFI, networkObserverGroup)
                    wifiCallback?.let { wifiCallback ->
                        connectivityManager?.registerNetworkCallback(request, wifiCallback)
                    }
                    return
                } else if (j.SUB_WIFI == type) {
                    if (subWifiCallback != null) return
                    // Sub Wi-Fi is matched by capability alone, with no transport type, so any
                    // internet network that carries CAPABILITY qualifies.
                    request = NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addCapability(CAPABILITY)
                        .build()

                    subWifiCallback =
                            NetworkCallbackWrapper(j.SUB_WIFI, networkObserverGroup)
                            .also {
                                callback = it
                            }
                }

                // Runs only for cellular and sub Wi-Fi, and the request stays active until its
                // callback is unregistered. An unrecognised type leaves both callback and request
                // null, so nothing is requested.
                callback?.let { cb ->
                    request?.let {
                        connectivityManager?.requestNetwork(it, cb)
                    }

                }
            }
        } catch (throwable: Throwable) {
            // A request that failed leaves no callback behind, so the type can be asked for again.
            if (j.CELLULAR == type) cellularCallback = null
            else if (j.WIFI == type) wifiCallback = null
            else if (j.SUB_WIFI == type) subWifiCallback = null
        }
    }

    @SuppressLint("MissingPermission")
    fun unregisterNetwork(type: j) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val connectivityManager = getConnectivityManager(context)
                // Each branch unregisters the stored callback if there is one and then clears the
                // field, which lets a later registerNetwork register that type again.
                if (j.CELLULAR == type) {
                    cellularCallback?.let {
                        connectivityManager?.unregisterNetworkCallback(it)
                    }
                    cellularCallback = null
                } else if (j.WIFI == type) {
                    wifiCallback?.let {
                        connectivityManager?.unregisterNetworkCallback(it)
                    }
                    wifiCallback = null
                } else if (j.SUB_WIFI == type) {
                    subWifiCallback?.let {
                        connectivityManager?.unregisterNetworkCallback(it)
                    }
                    subWifiCallback = null
                }
            }
        } catch (throwable: Throwable) {
        }
    }

}
