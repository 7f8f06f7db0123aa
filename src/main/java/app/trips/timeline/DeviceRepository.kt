package app.trips.timeline

import kotlinx.coroutines.flow.Flow

/** This device's id on the server, once it has one. */
interface DeviceRepository {
    val deviceIdFlow: Flow<String>
    fun getDeviceId(): Flow<String> = deviceIdFlow
}
