package app.factory2

import app.alerts.DeviceSyncManager
import app.notices.ConsentListener
import app.trips.timeline.DeviceRepository
import org.koin.dsl.module

/** The newsletter form's submit (route 18): what sends the subscription, and what refreshes the device after it. */
val factoryModuleNewsletter21 = module {
    // The first commit's ConsentListener is DeviceLocaleMonitor (parked: its start waits for
    // DeviceSyncManager.deviceIdWithDevice, DeviceInfo.language/countryCode and CoroutineFactory.createScope, nowhere);
    // this is its refresh, which reloads the device from the server.
    single<ConsentListener> {
        val devices = get<DeviceRepository>() as DeviceSyncManager
        object : ConsentListener {
            override fun start() = Unit
            override suspend fun refresh() = devices.refreshDeviceData()
        }
    }
}
