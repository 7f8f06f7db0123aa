package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The device's connectivity as the VoIP permission check names it: its network type (Koin's `Flow<NetworkType>`). */
typealias ConnectivityState = NetworkType

/** Whether the device is connected by [type], for each connectivity change. */
fun Flow<ConnectivityState>.filterByType(type: NetworkType): Flow<Boolean> = map { it == type }

/** The connectivity state mapped by [transform] (a `(NetworkType) -> Boolean` callback such as `TileActionHandler2` kind 6). */
class NetworkStatusFlow(private val upstream: Flow<NetworkType?>, private val transform: (Any?) -> Any?) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.filterNotNull().collect(MappingFlowCollector(collector) { transform(it) as Boolean })
}
