package app.alerts

import app.flight3.DeviceQuery
import app.flight3.UpsertDeviceMutation
import app.flow3.FlowExtensions
import app.models.types.UpsertDeviceInput
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The device upsert on the device's first answer, over DeviceSyncManager (the first commit names it NextBestStep, its
 * id flow deviceUpdates, its subscriber store appIdProvider): the input in the order updateNotificationToken builds it
 * (country code, subscriber id, device id, token, platform, time zone), the device being DeviceQuery's answer. Nothing
 * launches it.
 */
class RefreshCoroutine(private val state: DeviceSyncManager) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait for the first device registration before upserting the device
        val device = FlowExtensions.toSharedFlow(
            state.deviceIdFlow.flatMapLatest { state.observeDevice(it) }
        ).first() as DeviceQuery.Data
        // Only the first device emitted is used, so later registrations do not cause another
        // upsert here.
        val apolloClient = state.apolloClient
        val deviceInfo = state.deviceInfo
        val countryCode: String = deviceInfo.countryCode
        // presentIfNotNull turns null into Optional.Absent, which leaves the field out of the
        // mutation rather than sending null.
        val notificationToken = Optional.presentIfNotNull(device.device.result?.notificationToken)
        val platform = deviceInfo.platform
        val subscriberId = Optional.presentIfNotNull(state.migrationService.readSubscriberId())
        val timeZoneId = Optional.presentIfNotNull(deviceInfo.timeZoneId)
        val deviceId = device.device.result!!.id
        val input = UpsertDeviceInput(countryCode, subscriberId, deviceId, notificationToken, platform, timeZoneId)
        // The mutation response is not read.
        apolloClient.mutation(UpsertDeviceMutation(input)).execute()
    }
}
