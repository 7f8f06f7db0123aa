/*
 * Compares the device's language and country with the stored device record and refreshes the
 * stored data when either differs; refresh triggers the same update directly. Both paths cast
 * deviceRepository to DeviceSyncManager, so it must be one or the cast throws.
 */
package app.coroutines

import app.alerts.DeviceSyncManager
import platform.DeviceInfoProvider as DeviceInfo
import app.notices.ConsentListener
import app.trips.timeline.DeviceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import notify.model.CoroutineFactory

class DeviceLocaleMonitor(
    private val deviceRepository: DeviceRepository,
    private val deviceInfo: DeviceInfo,
    coroutineFactory: CoroutineFactory
) : ConsentListener {
    private val scope: CoroutineScope = coroutineFactory.viewModelContext()

    override suspend fun refresh() {
        (deviceRepository as DeviceSyncManager).refreshDeviceData()
    }

    /**
     * Refreshes the device when its language or country differs from the stored device.
     */
    override fun start() {
        scope.launch {
            val d = deviceRepository as DeviceSyncManager
            // Only the first emitted device is read, so later changes to the stored device are not
            // watched.
            val device = d.deviceIdWithDevice().first()
            val deviceLanguageCode = deviceInfo.language.code.lowercase()
            val deviceCountryCode = deviceInfo.countryCode.lowercase()
            val currentLanguageCode = device.locale.rawValue.lowercase()
            val currentCountryCode = device.countryCode.lowercase()
            // Codes are lowercased first, so "EN" and "en" count as equal, and a change in either
            // code alone triggers the refresh.
            if (deviceLanguageCode != currentLanguageCode || deviceCountryCode != currentCountryCode) {
                d.coroutineScope.launch { d.refreshDeviceData() }
            }
        }
    }
}
