/*
 * Registers two Koin factories: the QR-code view model, which takes nothing from the container,
 * and the add-trip booking form's view model. Both read positional parameters, so callers must
 * pass them in the declared order and number.
 */
package app.factory2

import app.actions.Action
import app.addtrip.AddTripNavigationViewData
import app.addtrip.BookingFormViewModel
import app.addtrip.ExcursionFormViewModel
import app.boardingpass.AboutScreenViewModel
import app.boardingpass.QrCodeViewModel
import app.consent.CloseAware
import app.actions.ActionCallback
import app.content.DialogViewModel
import app.content.ProgressViewModel
import app.dialog.MessageDialogViewModel
import app.flight5.FlexOptions
import app.flight5.Transfer
import app.meal.MealViewModel
import app.transfer.screens.ContentViewModel
import app.transfer.screens.TransferViewModel
import app.newsletter.ExclusiveOffersBottomSheetViewModel
import app.newsletter.InfoDialogViewModel
import app.newsletter.NewsletterPreferencesViewModel
import app.privora.PrivoRaSearch
import app.privora.PrivoRaViewModel
import app.timeline.InflightEntertainmentViewModel
import app.timeline.OptionFlexTileViewModel
import app.viewmodel.NavigationData
import app.viewmodel.RegistrationState
import kotlinx.coroutines.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationRoute
import operation.message.OperationMessageActions
import operation.message.OperationMessageNavigationData
import operation.message.OperationMessageViewModel
import org.koin.dsl.module
import app.destinations.MainNavigationDelegate
import viewmodel.ViewState
import viewmodelimpl.CloseActionViewModel

/** The boarding pass's QR code (ViewModelFactory.createAboutScreenViewModel) and the add-trip form (createExcursionFormViewModel); parameters in ScreenViewModelFactory's parametersOf order. */
val qrCodeAndAddTripFormModule = module {
    // close is not nullable and goes to the view model as given, with no no-op fallback.
    factory<AboutScreenViewModel> { (qrCode: String, close: () -> Unit, scope: CoroutineScope) -> QrCodeViewModel(qrCode, close, scope) }
    // The form's close action (BACK, or CANCEL_FLOW once its trip is added) ends the flow: the main navigation that showed the sheet resets its route.
    factory<ExcursionFormViewModel> { (_: ((VMDNavigationRoute) -> Unit)?, data: AddTripNavigationViewData?, scope: CoroutineScope) ->
        val navigation = get<ViewState>() as MainNavigationDelegate
        // The first parameter, a route callback, is ignored, and both arguments the close callback
        // receives are dropped. The navigation delegate is resolved once, when the factory runs,
        // and the cast throws ClassCastException unless the bound ViewState is a
        // MainNavigationDelegate.
        BookingFormViewModel(get(), get(), get(), { _, _ -> navigation.resetRoute(true) }, data, get(), scope, get()) }
}
