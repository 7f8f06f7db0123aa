package app.factory2

import app.coroutines.DeviceLocaleMonitor
import app.notices.ConsentListener
import com.jaldedor.airtransat.DeviceInfo
import org.koin.dsl.module

/** The newsletter form's submit (route 18): what sends the subscription, and what refreshes the device after it. */
val factoryModuleNewsletter21 = module {
    // The first commit's ConsentListener (its DefinitionFactory2 id 8): its refresh reloads the device from the server.
    single<ConsentListener> { DeviceLocaleMonitor(get(), get<DeviceInfo>(), get()) }
}
