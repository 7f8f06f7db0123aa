/*
 * Extension forwarding the callback unchanged to ConnectivityManager's own
 * registerDefaultNetworkCallback member.
 */
package app.work.runtime

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    this.registerDefaultNetworkCallback(networkCallback)
}
