package app.di2

import android.net.NetworkRequest
import app.config.FeatureFlags
import app.network.ConnectivityHelper
import app.network.NetworkStateCallback
import app.network.NetworkType
import telephony.CallEnvironment
import app.ui.compose.ActionHandler
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpHeader
import vc.L0_2

/**
 * kind selects the value invoke returns. Any kind outside 0 to 14 returns localStore.
 */
class ServiceFactory(val container: AppContainer, val kind: Int) : (wd.a_2, td.a_2) -> Any {
    override fun invoke(s0: wd.a_2, s1: td.a_2): Any {
        return when (this.kind) {
            0 -> container.formatter
            1 -> container.tracker
            2 -> container.resources
            3 -> container.networkMonitor
            4 -> container.cache
            5 -> container.crashReporter
            6 -> container.createActivityHelper().deviceDetails
            // The state starts at NONE and is set from the active network before the callback is
            // registered, so it is current before the first callback arrives.
            7 -> {
                val context = container.context
                val networkhelper = ConnectivityHelper(context)
                val networkState = L0_2.a(NetworkType.NONE)
                val innerinstance = ActionHandler(networkState, 23)
                val manager = networkhelper.connectivityManager
                innerinstance.invoke(ConnectivityHelper.getNetworkType(manager.getNetworkCapabilities(manager.activeNetwork)))
                val request = NetworkRequest.Builder().addCapability(12).build()
                manager.registerNetworkCallback(request, NetworkStateCallback(innerinstance, networkhelper))
                networkState
            }
            8 -> container.apiClient
            9 -> {
                val context = container.context
                CallEnvironment(context)
            }
            // Each call builds a new client with the configured API URL and language header.
            10 -> {
                val builder = ApolloClient.Builder()
                builder.serverUrl(FeatureFlags.current().apiUrl)
                // For example, language code "fr" gives "fr-ca".
                val str = container.createActivityHelper().language.code + "-ca"
                builder.httpHeaders(listOf(HttpHeader("Accept-language", str)))
                // The configured builder is copied into a fresh one before the client is created
                builder.copy().build()
            }
            // Kinds 6, 9 and 11 create a new object on every call.
            11 -> container.createActivityHelper()
            12 -> container.dataStore
            13 -> container.cacheStore
            14 -> container.settingsStore
            else -> container.localStore
        }
    }
}
