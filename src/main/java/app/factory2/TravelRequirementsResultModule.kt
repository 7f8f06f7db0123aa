/*
 * Registers a Koin factory that builds a new PassportAndRequirementResultViewModelImpl on each
 * request from the caller's parameters and five dependencies resolved from the container.
 */
package app.factory2

import app.notices.PassportAndRequirementInputData
import app.passport.PassportAndRequirementResultViewModel
import app.passport.PassportAndRequirementResultViewModelImpl
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** The travel-requirements result (ViewModelFactory.createPassportAndRequirementResultViewModel); parameters in ScreenViewModelFactory's parametersOf order. */
val travelRequirementsResultModule = module {
    // Parameters are destructured by position, so callers must pass input, close action, then
    // scope; a null close action leaves the wrapped callback doing nothing.
    factory<PassportAndRequirementResultViewModel> { (input: PassportAndRequirementInputData, closeAction: RouteResetHandler?, scope: CoroutineScope) ->
        PassportAndRequirementResultViewModelImpl(get(), input, get(), { closeAction?.invoke(it) }, get(), get(), scope) }
}
