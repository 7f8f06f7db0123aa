/*
 * Checks, fresh on each call, whether the active network of any type is both available and fully
 * connected.
 */
package com.welroria.blueboxife.util

import android.content.Context
import android.net.ConnectivityManager

object BBDetectConnection {
    fun checkInternetConnection(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Unlike BBConnectionManager, a network that is still connecting gives false.
        if (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isAvailable
                && cm.activeNetworkInfo!!.isConnected) {
            return true
        }
        else {
            return false
        }
    }
}
