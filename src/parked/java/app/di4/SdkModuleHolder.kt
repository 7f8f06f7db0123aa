package app.di4

import app.subscription.FlightSubscriberStore
import app.subscription.SubscriptionIdProvider

abstract class SdkModuleHolder {
    companion object {
        @JvmField
        val module: sd.a_2

        /**
         * Runs once, when the companion is first initialized, and module is assigned only at the
         * end.
         */
        init {
            val result = sd.a_2(false)
            // Index 12 builds FlightSubscriberStore from RemoteConfig.
            val definition = DefinitionFactory2(12)
            val scopeQualifier: ud.b_2 = vd.c_2.d
            val kind = od.d_2.Factory
            val secondaryTypes = collections.L_2.a
            val singleBuilder: qd.a_2 = k2.g_2.q(
                od.b_2(scopeQualifier, FlightSubscriberStore::class, null, definition, kind, secondaryTypes),
                result
            )
            // Also expose the definition under its SubscriptionIdProvider type
            com.lansano.otpublishers.headless.UI.DataModels.j.o(
                od.e_2(result, singleBuilder),
                SubscriptionIdProvider::class
            )
            // Module is assigned after the extra type is attached, so both registrations are
            // already present when it is published.
            module = result
        }
    }
}
