package com.heytap.nearx.okhttp.extension.dual

import android.net.Network
import com.heytap.common.a.j

interface INetworkObserver {
    /**
     * the network type this observer listens to
     */
    val type: j?

    /**
     * network available,  the type result is calculate
     *
     * @param network    the network object, an instance of {@link android.net.Network} when API >= 21
     * @param type    the connect type,
     */
    fun onAvailable(network: Network?, type: j)

    /**
     * network lost,  the type result is calculate
     *
     * @param network    the network object of {@link android.net.Network} when API >= 21
     * @param type    the connect type,
     */
    fun onLost(network: Network?, type: j)
}
