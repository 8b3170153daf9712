/*
 * Fans network events out in two stages. First, main observers whose type matches the callback
 * type resolve the real type and update manager state; then outer observers registered for that
 * resolved type are notified. A null result from a main observer stops the event. Copy-on-write
 * lists let observers be added or removed while an event is being delivered.
 */
package com.heytap.nearx.okhttp.extension.dual

import android.net.Network
import android.os.Build
import androidx.annotation.RequiresApi
import com.heytap.common.a.j
import java.util.concurrent.CopyOnWriteArrayList

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class NetworkObserverGroup : INetworkObserver {

    private val mainObservers = CopyOnWriteArrayList<InnerNetworkObserver>()
    private val networkObservers = CopyOnWriteArrayList<INetworkObserver>()

    fun addMainObserver(observer: InnerNetworkObserver) {
        mainObservers.add(observer)
    }

    fun addObserver(observer: INetworkObserver) {
        networkObservers.add(observer)
    }

    fun removeMainObserver(observer: InnerNetworkObserver) {
        mainObservers.remove(observer)
    }

    fun removeObserver(observer: INetworkObserver) {
        networkObservers.remove(observer)
    }

    /**
     * Clears only the outer observers; main observers stay until each one is removed.
     */
    fun removeAll() {
        networkObservers.clear()
    }

    override val type: j?
        get() = j.DEFAULT

    override fun onAvailable(network: Network?, type: j) {
        for (inner in mainObservers) {
            if (inner.type != type) continue
            inner.onAvailable(network, type)?.let {
                for (outer in networkObservers) {
                    // Observers are matched on the resolved type, so an event from the Wi-Fi
                    // callback can reach SUB_WIFI observers.
                    if (outer.type != it) continue
                    outer.onAvailable(network, it)
                }
            }
        }
    }

    override fun onLost(network: Network?, type: j) {
        for (inner in mainObservers) {
            if (inner.type != type) continue
            inner.onLost(network, type)?.let {
                for (outer in networkObservers) {
                    if (outer.type != it) continue
                    outer.onLost(network, it)
                }
            }
        }
    }


}
