/*
 * Reports network changes as NetworkType values through onChanged, classifying networks with the
 * helper's shared mapping. A lost network reports NONE only when the active network has no usable
 * transport.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

internal class NetworkStateCallback(
        private val onChanged: (NetworkType) -> Unit,
        private val connectivityHelper: ConnectivityHelper
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // getNetworkCapabilities can return null here, which the helper maps to NONE.
        val capabilities = connectivityHelper.connectivityManager.getNetworkCapabilities(network)
        onChanged(ConnectivityHelper.networkTypeOf(capabilities))
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        onChanged(ConnectivityHelper.networkTypeOf(networkCapabilities))
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        val cm = connectivityHelper.connectivityManager
        // Losing one network does not mean going offline: if Wi-Fi is lost while cellular stays
        // active, the check below returns early and nothing is reported. VPN is not in that list,
        // so an active network whose only transport is VPN still leads to NONE.
        val active = cm.activeNetwork
        if (active != null) {
            val caps = cm.getNetworkCapabilities(active)
            if (caps != null && (
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                    )
                ) {
                return
            }
        }
        onChanged(NetworkType.NONE)
    }
}
