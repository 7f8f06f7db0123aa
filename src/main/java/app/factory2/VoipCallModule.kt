package app.factory2

import app.call.CallViewModel
import app.call.VoipCallFactory
import app.alerts.ApolloTripsFetcher
import app.model.Placement
import app.trips.timeline.VoipTokenRepository
import app.voip.VoipCallViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import telephony.CallEnvironment
import telephony.VoiceCallSessionFactory

/** The VoIP call dialog: its view model, the call factory over the telephony environment, the call token's query. */
val voipCallModule = module {
    single<VoipCallFactory> { VoiceCallSessionFactory(CallEnvironment(androidContext())) }
    factory<CallViewModel> { (number: String, extension: String, trip: Placement, onBack: ((Any?) -> Unit)?, scope: CoroutineScope) ->
        VoipCallViewModel(number, extension, trip, onBack ?: {}, get(), get(), get(), get(), scope)
    }
}
