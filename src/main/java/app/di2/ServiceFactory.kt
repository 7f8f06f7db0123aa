/*
 * Serves as the Koin definition function: kind picks what to return, and the scope and parameters
 * are ignored. Kinds 0–5, 8 and 12–14 return the container's shared instances. Kinds 6, 7, 9, 10
 * and 11 build new objects on each call, and the else branch returns localStore for 15 or any
 * other value.
 */
package app.di2

import android.net.NetworkRequest
import app.config.FeatureFlags
import app.network.ConnectivityHelper
import app.network.NetworkStateCallback
import app.network.NetworkType
import telephony.CallEnvironment
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpHeader
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceFactory(val container: AppContainer, val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(s0: Scope, s1: ParametersHolder): Any {
        return when (this.kind) {
            0 -> container.formatter
            1 -> container.tracker
            2 -> container.resources
            3 -> container.networkMonitor
            4 -> container.cache
            5 -> container.crashReporter
            // A fresh DeviceInfo is built just to read its cacheDir.
            6 -> container.createActivityHelper().cacheDir
            7 -> {
                val context = container.context
                val networkhelper = ConnectivityHelper(context)
                // The flow starts at NONE and is set to the active network's type before the
                // callback is registered, so collectors see the current state at once.
                val networkState = MutableStateFlow(NetworkType.NONE)
                val innerinstance = { type: NetworkType -> networkState.value = type }
                val manager = networkhelper.connectivityManager
                innerinstance.invoke(ConnectivityHelper.networkTypeOf(manager.getNetworkCapabilities(manager.activeNetwork)))
                val request = NetworkRequest.Builder().addCapability(12).build()
                // The callback writes through the same lambda, so later network changes update the
                // flow returned below.
                manager.registerNetworkCallback(request, NetworkStateCallback(innerinstance, networkhelper))
                networkState
            }
            8 -> container.apiClient
            9 -> {
                val context = container.context
                CallEnvironment(context)
            }
            10 -> {
                val builder = ApolloClient.Builder()
                builder.serverUrl(FeatureFlags.current().apiUrl)
                // A language code of "fr" sends the header Accept-language: fr-ca.
                val str = container.createActivityHelper().language.code + "-ca"
                builder.httpHeaders(listOf(HttpHeader("Accept-language", str)))
                // The configured builder is copied into a fresh one before the client is created
                builder.copy().build()
            }
            // Each request returns a new DeviceInfo rather than a shared one.
            11 -> container.createActivityHelper()
            12 -> container.dataStore
            13 -> container.cacheStore
            14 -> container.settingsStore
            else -> container.localStore
        }
    }
}
