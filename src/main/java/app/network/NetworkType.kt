package app.network

/** How the device is connected: not at all, over Wi-Fi (or VPN, Ethernet), or over the mobile network. */
enum class NetworkType { NONE, WIFI, CELLULAR }
