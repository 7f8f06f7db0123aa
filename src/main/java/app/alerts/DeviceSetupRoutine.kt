package app.alerts

import app.flight3.UpsertDeviceMutation
import app.models.types.UpsertDeviceInput
import com.apollographql.apollo.api.Optional
import io.paperdb.Paper

/**
 * Registers [deviceId] with the server through the device mutation, then keeps it in the settings, publishes it and
 * starts the token sync; a failed registration is tried again shortly. [legacy]: the id came from the old storage.
 */
class DeviceSetupRoutine(private val owner: DeviceSyncManager, private val deviceId: String, private val legacy: Boolean) {
    suspend operator fun invoke() {
        val info = owner.deviceInfo
        val input = UpsertDeviceInput(info.countryCode, Optional.presentIfNotNull(owner.migrationService.readSubscriberId()),
            deviceId, Optional.Absent, info.platform, Optional.presentIfNotNull(info.timeZoneId))
        val registered = runCatching { owner.apolloClient.mutation(UpsertDeviceMutation(input)).execute().data?.upsertDevice?.successful }
        if (registered.getOrNull() != true) return owner.scheduleDelayedRefresh(deviceId)
        owner.settings.putString("deviceId", deviceId)
        if (legacy) {
            Paper.book().delete("deviceUUID")
            owner.migrationService.loadingState.value = false
        }
        owner.deviceIdState.value = deviceId
        InitialSyncRoutine(owner, deviceId)()
    }
}
