/*
 * Extension returning ConnectivityManager.activeNetwork as is, including when it is null.
 */
package app.work.runtime

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.getActiveNetwork(): Network? {
    return this.activeNetwork
}
