/*
 * Adapts ConnectivityManager callbacks to an INetworkObserver, tagging every availability and loss
 * event with the fixed type it was registered for; with a null observer, events are dropped.
 */
package com.heytap.nearx.okhttp.extension.dual

import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.annotation.RequiresApi
import com.heytap.common.a.j

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal class NetworkCallbackWrapper(
    private val type: j,
    private val networkObserver: INetworkObserver?
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        networkObserver?.onAvailable(network, type)
    }

    override fun onLost(network: Network) {
        networkObserver?.onLost(network, type)
    }
}
