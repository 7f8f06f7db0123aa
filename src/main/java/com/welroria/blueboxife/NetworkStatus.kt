/*
 * Four states for a network connection, including an error state.
 */
package com.welroria.blueboxife

enum class NetworkStatus {
    CONNECTED, CONNECTING, DISCONNECTED, ERROR
}
