/*
 * Reports a fixed permission value. Observing emits the constructor's state once, and requesting
 * any type returns that same state unchanged.
 */
package app.flights

import app.notices.ConsentWriter
import kotlinx.coroutines.flow.*
import notify.model.LocationSample
import notify.model.LocationType

class MicrophonePermissionSource(
    private val permissionState: LocationSample = LocationSample.GRANTED,
) : ConsentWriter {

    override fun observePermission(): Flow<LocationSample> {
        val type = LocationType.MICROPHONE
        return flowOf(permissionState)
    }

    override suspend fun requestPermission(type: LocationType): LocationSample {
        return permissionState
    }
}
