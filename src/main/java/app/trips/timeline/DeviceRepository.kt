package app.trips.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** This device's id on the server, once it has one. */
interface DeviceRepository {
    val deviceIdFlow: Flow<String>
    fun getDeviceId(): Flow<String> = deviceIdFlow
    /** The id as last known, null until known (a repository that keeps none never knows it). */
    val deviceId: StateFlow<String?> get() = MutableStateFlow(null)
    /** The device's query answer as results (the home use case reads its newsletter flag). */
    fun observeDevice(deviceId: String?): Flow<app.result.Result<*>>
}
