/*
 * Registers the passport form's country and airport search view model as a Koin factory, built on
 * each request from three positional parameters.
 */
package app.factory2

import app.notices.PassportContext
import app.passport.PassportCountrySearchViewModel
import app.passport.PassportRequirementsViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** The country and airport search of the passport form (ViewModelFactory.createPassportCountrySearchViewModel). */
val passportLocationSearchModule = module {
    // A null pick callback is wrapped, so picking a result does nothing.
    factory<PassportCountrySearchViewModel> { (context: PassportContext?, onPicked: RouteResetHandler?, scope: CoroutineScope) ->
        PassportRequirementsViewModel(get(), context, get(), { onPicked?.invoke(it) }, scope) }
}
