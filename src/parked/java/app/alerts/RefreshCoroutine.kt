package app.alerts

import app.flight3.UpsertDeviceMutation
import app.flow3.FlowExtensions
import app.models.types.UpsertDeviceInput
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

class RefreshCoroutine(private val state: NextBestStep) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait for the first device registration before upserting the device
        val device = FlowExtensions.toSharedFlow(
            state.deviceUpdates.flatMapLatest { state.observeDevice(it) }
        ).first()
        // Only the first device emitted is used, so later registrations do not cause another
        // upsert here.
        val apolloClient = state.apolloClient
        val deviceInfo = state.deviceInfo
        val deviceId: String = deviceInfo.deviceId
        // presentIfNotNull turns null into Optional.Absent, which leaves the field out of the
        // mutation rather than sending null.
        val registrationId = Optional.presentIfNotNull(device.registrationId)
        val platform = deviceInfo.platform
        val appId = Optional.presentIfNotNull(state.appIdProvider.appId())
        val pushToken = Optional.presentIfNotNull(deviceInfo.pushToken)
        val endpointArn = device.endpointArn
        val input = UpsertDeviceInput(deviceId, appId, endpointArn, registrationId, platform, pushToken)
        // The mutation response is not read.
        apolloClient.mutation(UpsertDeviceMutation(input)).execute()
    }
}
