package app.factory2

import app.alerts.DelayedFlightRepository
import app.cache.apollo.DiskBackedApolloCacheOne
import app.coroutines.DelayedFlightsHandlerImpl
import app.di.DefinitionDispatcher
import app.privora.PrivoRaSearchViewModel
import app.privora.PrivoRaSheetViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** The More tab's delay-certificate sheet, with parameters as createPrivoRaSearchViewModel passes them (back, scope). */
val delayCertificateSheetModule = module {
    factory<PrivoRaSearchViewModel> { (onBack: (() -> Unit)?, scope: CoroutineScope) ->
        // The delayed-flights use case (the first commit's DelayedFlightsHandlerImpl over its DelayedFlightRepository): the departure day (its encoded value) and the flight number.
        val useCase = DelayedFlightsHandlerImpl(DelayedFlightRepository(DefinitionDispatcher(26)(this, null) as DiskBackedApolloCacheOne))
        PrivoRaSheetViewModel(get(), { onBack?.invoke() }, useCase, get(), get(), app.assistance.ScreenViewModelFactory(), scope)
    }
}
