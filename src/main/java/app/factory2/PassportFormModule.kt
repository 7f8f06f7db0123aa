/*
 * Registers the passport form's view model as a Koin factory that takes trip data, a back action
 * and a scope, in that order.
 */
package app.factory2

import app.actions.Action
import app.passport.DocumentViewModel
import app.passport.PassportRequirementsTripData
import app.passport.TripViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** The passport and travel-requirements form (ViewModelFactory.createDocumentViewModel); parameters in ScreenViewModelFactory's parametersOf order. */
val passportFormModule = module {
    // A null back action becomes a no-op.
    factory<DocumentViewModel> { (tripData: PassportRequirementsTripData?, onBack: Action?, scope: CoroutineScope) ->
        TripViewModel(get(), get(), get(), get(), tripData, get(), { onBack?.invoke() }, scope) }
}
