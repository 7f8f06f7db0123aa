/*
 * Adapts a collector of T to accept NetworkType values, converting each through transform before
 * forwarding it.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector<out T>(
        private val upstream: FlowCollector<T>,
        private val transform: (NetworkType) -> T
) : FlowCollector<NetworkType> {
    override suspend fun emit(value: NetworkType) {
        upstream.emit(transform(value))
    }
}
