/*
 * Reads the active network once when built and again on each refreshStatus call, exposing whether
 * it is connected and whether it is Wi-Fi.
 */
package com.welroria.blueboxife.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

class BBConnectionManager(context: Context) {

    var isConnected:Boolean = false
    var isWiFi:Boolean = false

    private var activeNetwork: NetworkInfo? = null
    private val cm:ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        activeNetwork = cm.activeNetworkInfo
        // A network that is still connecting already counts as connected here.
        isConnected = activeNetwork != null && activeNetwork!!.isConnectedOrConnecting
        isWiFi = activeNetwork != null && activeNetwork!!.type == ConnectivityManager.TYPE_WIFI

    }

    fun refreshStatus(){
        activeNetwork = cm.activeNetworkInfo
        isConnected = activeNetwork != null && activeNetwork!!.isConnectedOrConnecting
        isWiFi = activeNetwork != null && activeNetwork!!.type == ConnectivityManager.TYPE_WIFI
    }

    /**
     * Refreshes first, so the answer reflects the current network; a connected mobile-data network
     * still gives false because isWiFi is false.
     */
    fun isNavigable():Boolean {
        refreshStatus()
        return isConnected && isWiFi
    }
}
