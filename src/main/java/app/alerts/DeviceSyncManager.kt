/*
 * Holds the device ID as state and keeps the server's device record and notification token in line
 * with it. On construction it picks an ID from stored settings, then from legacy Paper storage,
 * then from a freshly generated one. It then launches a routine on its own scope:
 * InitialSyncRoutine for a stored ID, DeviceSetupRoutine otherwise. Device reads go through
 * DeviceIdFlowTransform and the disk-backed cache under a key built from the ID. Token uploads go
 * through an Apollo upsert mutation that records the token and its send time in settings.
 */
package app.alerts

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import app.analytics.Analytics
import app.cache.apollo.CacheRequest
import app.cache.apollo.DiskBackedApolloCacheThree
import app.cache2.FetchPolicy
import app.flight.adapter.DeviceAdapter
import platform.DeviceInfoProvider as DeviceInfo
import app.flight3.DeviceQuery
import app.flight3.UpsertDeviceMutation
import app.location.CrashlyticsLogger
import app.models.types.UpsertDeviceInput
import app.subscription.FlightSubscriberStore
import app.subscription.SubscriberStore
import notify.model.CryptoProvider
import notify.model.NotificationService
import notify.model.CoroutineFactory
import proto.encoding.api.SharedPrefsStore
import proto.encoding.api.SharedPrefsStoreImpl
import app.trips.timeline.DeviceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import app.result2.unwrapValue

class DeviceSyncManager(
    val settings: SharedPrefsStore,
    val deviceInfo: DeviceInfo,
    val apolloClient: ApolloClient,
    val notificationService: NotificationService,
    uuidGenerator: CryptoProvider,
    val migrationService: SubscriberStore,  // For legacy migration
    val crashlytics: CrashlyticsLogger,
    val deviceDataSource: DiskBackedApolloCacheThree,
    coroutineFactory: CoroutineFactory
) : DeviceRepository {
    /**
     * Routines launched from init and from scheduleDelayedRefresh all run on this one scope, taken
     * once from the factory.
     */
    val coroutineScope: CoroutineScope = coroutineFactory.viewModelContext()

    // Device ID Management
    val deviceIdState = MutableStateFlow<String?>(null)
    /**
     * Skips the initial null, so collectors, including refreshDeviceData's first(), suspend until
     * an ID is set.
     */
    override val deviceIdFlow: Flow<String> = deviceIdState.filterNotNull()
    /**
     * The same state as deviceIdState, so readers see null before any ID is known.
     */
    override val deviceId: StateFlow<String?> get() = deviceIdState

    init {

        // A stored ID takes priority over both legacy storage and generating a new one.
        val storedDeviceId = settings.getString("deviceId")
        if (storedDeviceId != null) {
            runCatching { crashlytics.setDeviceId(storedDeviceId) } // the crash reporter may not be set up
            deviceIdState.value = storedDeviceId

            // Initial sync
            coroutineScope.launch {
                // For a stored ID only the token collection in InitialSyncRoutine runs, not
                // DeviceSetupRoutine.
                InitialSyncRoutine(this@DeviceSyncManager, storedDeviceId)()
            }
        } else {
            // Check legacy storage before creating new ID
            val legacyId: String? = Paper.book().read<String>("deviceUUID")
            if (legacyId != null) {
                runCatching { crashlytics.setDeviceId(legacyId) } // the crash reporter may not be set up
                // The subscriber store is flagged as loading on this legacy path only. The true
                // passed below also sets this path apart from the new-ID and refresh paths, which
                // pass false.
                migrationService.loadingState.value = true
                deviceIdState.value = legacyId
                Analytics.logUserProperty("user_id", legacyId)
                coroutineScope.launch {
                    DeviceSetupRoutine(this@DeviceSyncManager, legacyId, true)()
                }
            } else {
                // Generate new device ID
                val newId = uuidGenerator.generate()
                runCatching { crashlytics.setDeviceId(newId) } // the crash reporter may not be set up
                Analytics.logUserProperty("user_id", newId)
                coroutineScope.launch {
                    DeviceSetupRoutine(this@DeviceSyncManager, newId, false)()
                }
            }
        }
    }

    // Relaunches the device setup for the given id after a short delay
    suspend fun scheduleDelayedRefresh(token: String) {
        // The delay suspends the caller for 500 ms. The setup then runs on the manager's scope,
        // and this function returns without waiting for it.
        delay(500.milliseconds)
        coroutineScope.launch {
            DeviceSetupRoutine(this@DeviceSyncManager, token, false)()
        }
    }

    /** Written (DeviceLocaleMonitor's, nowhere in the first commit): the device as the server last answered for the current id. */
    fun deviceIdWithDevice(): Flow<DeviceQuery.Data.Device.Result> = deviceIdFlow.flatMapLatest { observeDevice(it) }
        .mapNotNull { (it.unwrapValue() as DeviceQuery.Data?)?.device?.result }

    /**
     * Reloads the current device from the network into the cache and waits only for the first
     * element of the wrapped flow.
     */
    suspend fun refreshDeviceData() {
        // Suspends until an ID is set, and keeps using that ID even if the state changes
        // afterwards.
        val deviceId = deviceIdFlow.first()!!  // current capture

        // Uses the same key as DeviceIdFlowTransform, so readers of that key with USE_CACHE see
        // the entry this refresh writes.
        TokenFilterFlow(
            deviceDataSource.fetch(
                CacheRequest(
                    DeviceQuery(deviceId),
                    DeviceAdapter::toJson,
                    DeviceAdapter::fromJson,
                    "67954964d19e757e551e31bf9cc457f940f8916067e482042cbd5374a7e827a5-" + deviceId,
                    FetchPolicy.REFRESH_CACHE))).first()

    }

    /** The device as cached under refreshDeviceData's key (DeviceIdFlowTransform); no id, an error. */
    @Suppress("UNCHECKED_CAST")
    override fun observeDevice(deviceId: String?): Flow<app.result.Result<*>> =
        kotlinx.coroutines.flow.flow<Any?> { DeviceIdFlowTransform(this@DeviceSyncManager)(this, deviceId) } as Flow<app.result.Result<*>>

    /**
     * Upserts the device with the given token, repeating the attempt every second until the server
     * reports success.
     */
    suspend fun updateNotificationToken(token: String, deviceId: String) {
        try {
            // The subscriber ID and time zone are sent as absent when null, while the token is
            // always sent as present.
            val input = UpsertDeviceInput(
                deviceInfo.countryCode,
                Optional.presentIfNotNull(migrationService.readSubscriberId()),
                deviceId,
                Optional.present(token),
                deviceInfo.platform,
                Optional.presentIfNotNull(deviceInfo.timeZoneId))

            val result = apolloClient.mutation(
                UpsertDeviceMutation(input)).execute()

            // A response with no data, or with successful not true, is handled as a failure.
            if (result.data?.upsertDevice?.successful == true) {
                settings.putString("lastUpdatedNotificationToken", token)
                // The time is stored as the raw bits of a double in a Long preference.
                // ExpiryFilterCollector reads it back with Double.fromBits to decide whether the
                // same token is due to be sent again after 7 days.
                val currentTime = System.currentTimeMillis().toDouble()
                val store = settings as SharedPrefsStoreImpl
                val editor = store.delegate.edit()
                    .putLong("lastUpdatedNotificationNewTokenTimestamp", currentTime.toRawBits())
                // Follows the store's own setting: synchronous commit or asynchronous apply.
                if (store.useCommit) {
                    editor.commit()
                } else {
                    editor.apply()
                }
                return
            }
            // Thrown only to reach the shared retry path below.
            throw IllegalStateException("Failed to update notification.")
        } catch (error: Throwable) {
            // Any failure is retried below
        }
        // Retry after delay
        delay(1.seconds)
        // Each retry is a new call of this function, started after the one-second delay.
        updateNotificationToken(token, deviceId)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
