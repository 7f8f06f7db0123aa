/*
 * Turns a nullable device ID into a flow of results for DeviceSyncManager.observeDevice. A present
 * ID starts a cache-first device query through the owner's data source. A missing one yields a
 * single error element. Whichever flow is chosen is emitted in full into the caller's collector.
 */
package app.alerts

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.cache.apollo.CacheRequest
import app.cache2.FetchPolicy
import app.flight.adapter.DeviceAdapter
import app.flight3.DeviceQuery
import app.flow3.transformFlow
import app.alerts.TokenFilterFlow as DeviceResultFlow
import app.text3.ResultFactory

/**
 * Flow Transformer for Device ID Changes
 * Fetches the device data for a non-null device ID, emits an error result otherwise
 */
class DeviceIdFlowTransform(
    private val owner: DeviceSyncManager
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        it: String?
    ) {
        val deviceId = it

        val result = if (deviceId != null) {
            // The cache key is the fixed prefix joined to the device ID, the same key
            // refreshDeviceData passes with REFRESH_CACHE.
            DeviceResultFlow(
                owner.deviceDataSource
                    .fetch(
                        CacheRequest(
                            DeviceQuery(deviceId),
                            DeviceAdapter::toJson,
                            DeviceAdapter::fromJson,
                            "67954964d19e757e551e31bf9cc457f940f8916067e482042cbd5374a7e827a5-" + deviceId,
                            FetchPolicy.USE_CACHE))
                    .transformFlow(DeviceMapper()))
        } else {
            // With no ID, no query is made and the flow holds exactly one error result.
            flowOf(ResultFactory.toError(Throwable("Device ID is null")))
        }

        // emitAll suspends until the chosen flow completes, so this call lasts as long as the
        // source flow does.
        collector.emitAll(result)
    }
}
