/*
 * Three extensions, each passing its arguments to the member of the same name on
 * ConnectivityManager or NetworkCapabilities and returning that member's result unchanged.
 */
package app.work.runtime

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

fun ConnectivityManager.getNetworkCapabilities(network: Network?): NetworkCapabilities? {
    return this.getNetworkCapabilities(network)
}
fun NetworkCapabilities.hasCapability(capability: Int): Boolean {
    return this.hasCapability(capability)
}
fun ConnectivityManager.unregisterNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    this.unregisterNetworkCallback(networkCallback)
}
