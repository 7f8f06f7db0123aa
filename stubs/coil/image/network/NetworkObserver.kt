// Stand-in for Coil's image loader internals: NetworkObserver and its two kinds.
package image.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Watches whether the device is online (written: what `image/core/ComponentMemoryObserver` calls). */
interface NetworkObserver {
    fun isOnline(): Boolean
    fun shutdown()
}

/** What a network observer reports to (written: the observer calls nothing on it). */
interface NetworkListener

/** Answers online when the active network has internet access (written). */
class ConnectivityNetworkObserver(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkListener,
) : NetworkObserver {
    override fun isOnline(): Boolean = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    override fun shutdown() {}
}

/** Always online (written): used when the network can't be watched. */
class NoOpNetworkObserver : NetworkObserver {
    override fun isOnline(): Boolean = true
    override fun shutdown() {}
}
