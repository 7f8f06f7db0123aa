/*
 * Classifies connectivity capabilities into NetworkType and keeps the system ConnectivityManager,
 * fetched once at construction, for callers to query.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

 class ConnectivityHelper(context: Context) {

    val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    companion object {

        fun networkTypeOf(capabilities: NetworkCapabilities?): NetworkType {
            return when {
                capabilities == null -> NetworkType.NONE
                // Order matters: VPN counts as WIFI, and any other transport, Bluetooth included,
                // falls through to CELLULAR.
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.WIFI
                else -> NetworkType.CELLULAR
            }
        }
    }
}
