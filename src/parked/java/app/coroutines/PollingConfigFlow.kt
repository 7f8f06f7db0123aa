/*
 * Builds a flow that emits a single inner flow once the sync manager stops loading. The inner flow
 * gives job configs from a foreground-throttled notification fetch, which restarts whenever the
 * device id state changes.
 */
package app.coroutines

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

// Waits until loading has finished, then emits the flow that follows the device id
fun NotificationsCenterViewModel.pollingConfigFlow(): Flow<Flow<JobConfig>> = flow {
    // Checks every 50 ms, and collection suspends here without emitting while the state stays
    // true.
    while (syncManager.loadingState.value) {
        delay(50L)
    }
    val flow = deviceInfoProvider.deviceIdState.transformLatest { currentDeviceId ->
        if (currentDeviceId.isNullOrEmpty()) {
            emitAll(tripsRunner.fetchNotificationsState(deviceInfoProvider.deviceId, ThrottledCall(Constants.NOTIFICATION_POLLING_RATE, ThrottledCall.Type.FOREGROUND)))
        } else {
            emitAll(tripsRunner.fetchInboxNotifications(deviceInfoProvider.deviceId, ThrottledCall(Constants.NOTIFICATION_POLLING_RATE, ThrottledCall.Type.FOREGROUND)))
        }
    }
    emit(flow)
}
