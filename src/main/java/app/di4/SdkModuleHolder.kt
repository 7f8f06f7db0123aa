package app.di4

import app.subscription.FlightSubscriberStore
import app.subscription.SubscriberStore as SubscriptionIdProvider
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

abstract class SdkModuleHolder {
    companion object {
        @JvmField
        val module: Module = module {
            // Index 12 builds FlightSubscriberStore from RemoteConfig; it is also exposed as SubscriptionIdProvider.
            factory { params -> DefinitionFactory2(12).invoke(this, params) as FlightSubscriberStore } bind SubscriptionIdProvider::class
        }
    }
}
