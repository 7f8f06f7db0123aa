/*
 * Bundles up to five untyped values and a kind code into a no-argument callback used by timeline
 * and trip screens. invoke switches on kind and casts each slot to the type that kind expects, so
 * a wrong value throws ClassCastException when the callback runs. Each secondary constructor only
 * places typed arguments into the right slots, and each one moves the coroutine scope to fifth;
 * invoke uses that scope to launch suspend work without blocking the caller. Kind 0 returns Koin
 * parameters, the other handled kinds navigate, validate a form or launch jobs and return Unit,
 * and unlisted kinds do nothing.
 */
package app.assistance

import app.actions.ActionCallback
import app.assistance3.CopyPhoneNumberAction
import app.flight3.PlatformActions
import app.model.Contact
import app.destinations.FlexOptionDetails
import app.destinations.MainNavigationDelegate
import app.flight5.FlexOptions
import app.navigation.AppNavigationViewModel
import app.timeline.OptionFlexButtonViewModel
import app.trip.events.Generic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import app.destinations.TripCardMoreActionsSheet
import app.i18n.I18n
import app.notices.TripViewData
import app.trip4.MoreActionsEventHandler
import app.trip4.TripCardMoreActionsNavigationViewData
import app.addtrip.AddTripSearchAction
import app.addtrip.BookingFormViewModel
import app.crypto.CryptoProvider
import app.notices.ReportStore
import app.strings.StringKey
import app.viewmodels.LoadingViewModel
import app.notices.ConsentSession
import app.trip4.MoreActionsEvent
import app.trip4.deleteTrip

/**
 * Timeline form callback whose behaviour is chosen by [kind]; the meaning of the stored values depends on it.
 */
class TimelineFormAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Moves onDismiss ahead of extra and the scope to fifth. Kind 7 reads them back as third, the
     * dismiss callback, and fifth, with the trip data in second and an I18n expected in extra.
     */
    constructor(
        navigation: MainNavigationDelegate,
        data: Any?,
        scope: CoroutineScope,
        onDismiss: Function0<*>,
        extra: Any?,
        kind: Int,
    ) : this(navigation, data, onDismiss, extra, scope, kind)

    /**
     * Used for kind 2, the booking-form search. The scope goes last so that second to fourth line
     * up with what AddTripSearchAction takes after the form.
     */
    constructor(
        bookingFormViewModel: BookingFormViewModel,
        scope: CoroutineScope,
        loadingViewModel: LoadingViewModel,
        tripsRepository: ReportStore,
        supportDelegate: CryptoProvider,
    ) : this(bookingFormViewModel, loadingViewModel, tripsRepository, supportDelegate, scope, 2)

    /**
     * Shifts the scope from the front to fifth and keeps the other four in order; which branch
     * runs depends only on the kind the caller passes.
     */
    constructor(
        scope: CoroutineScope,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) : this(first, second, third, fourth, scope, kind)

    /** Always kind 4, the assistance phone number's copy button: the scope moves to fifth. */
    constructor(
        scope: CoroutineScope,
        id: String,
        contact: Contact,
        deviceInfo: PlatformActions,
        i18n: I18n,
    ) : this(id, contact, deviceInfo, i18n, scope, 4)

    override fun invoke(): Any? {
        return when (kind) {
            // The copy job is launched on the stored scope, so invoke returns Unit before the copy
            // finishes.
            4 -> {
                val deviceInfo = third as PlatformActions
                val i18n = fourth as I18n
                val id = first as String
                val contact = second as Contact
                // The first commit's ContactOpenJob is the copy of the number (CopyPhoneNumberAction).
                val job = CopyPhoneNumberAction(id, contact, deviceInfo, i18n)
                (fifth as CoroutineScope).launch { job() }
                Unit
            }
            3 -> {
                // The flex button's label (the first commit's cast names ButtonTileViewModel, its title).
                val title = (second as OptionFlexButtonViewModel).buttonText
                (first as (Generic) -> Unit)(Generic(title))
                // The label is reported through the event callback before navigating. The dialog's
                // view model gets a scope from cancelAndCreateCoroutineScope, and closing the
                // route resets it.
                val navigation = third as AppNavigationViewModel
                val timelineEvent = fourth as FlexOptions
                val parentAction = fifth as ActionCallback
                // createFlexOptionDetails is the view-model factory's createDialogViewModel (the flex options dialog).
                val viewModel = navigation.viewModelFactory.createDialogViewModel(
                    timelineEvent,
                    parentAction,
                    navigation.cancelAndCreateCoroutineScope(),
                )
                navigation.updateRoute(FlexOptionDetails(viewModel, navigation::resetRoute))
                Unit
            }
            2 -> {
                val form = first as BookingFormViewModel
                val i18n = form.i18N
                // Each required field is checked on its own, so every empty field shows the error
                // at once and a filled one loses any earlier error. For example, with only the
                // last name empty, just that field shows REQUIRED_FIELD.
                form.bookingNumberField.run { if (text.isEmpty()) showError(i18n.get(StringKey.REQUIRED_FIELD)) else clearError() }
                form.firstNameField.run { if (text.isEmpty()) showError(i18n.get(StringKey.REQUIRED_FIELD)) else clearError() }
                form.lastNameField.run { if (text.isEmpty()) showError(i18n.get(StringKey.REQUIRED_FIELD)) else clearError() }
                // The search starts only when all three texts are non-empty; otherwise invoke
                // returns Unit with just the errors shown. The test is isEmpty, so a text of
                // spaces counts as filled.
                if (form.bookingNumberField.text.isNotEmpty() && form.firstNameField.text
                        .isNotEmpty() && form.lastNameField.text.isNotEmpty()
                ) {
                    val job = AddTripSearchAction(
                        second as LoadingViewModel,
                        form,
                        third as ReportStore,
                        fourth as CryptoProvider,
                    )
                    (fifth as CoroutineScope).launch { job() }
                }
                Unit
            }
            // A trip card's more button (the first commit's TripCardViewModel): the trip's more-actions sheet, S3.
            7 -> {
                // The sheet's navigation data keeps only the trip id and realEndsAt. The event
                // handler gets the whole trip together with the scope, onDismiss, the navigation
                // and I18n.
                val offer = second as TripViewData
                val request = TripCardMoreActionsNavigationViewData(offer.tripId, offer.realEndsAt)
                val i18n = fourth as I18n
                val scope = fifth as CoroutineScope
                val onDismiss = third as () -> Unit
                val navigation = first as MainNavigationDelegate
                val callback = MoreActionsEventHandler(scope, onDismiss, navigation, offer, i18n)
                val navigationViewModel = navigation as AppNavigationViewModel
                // This sheet's view model runs on the navigation's existing coroutineScope, unlike
                // kind 3, whose dialog gets a newly created scope.
                val viewModel = navigationViewModel.viewModelFactory.createContentScope(
                    request,
                    callback as (Any?) -> Unit,
                    navigationViewModel.coroutineScope,
                )
                navigationViewModel.updateRoute(TripCardMoreActionsSheet(viewModel, navigationViewModel::resetRoute))
                Unit
            }
            // The trip card's delete confirmation's yes (ActivitiesAction index 1): OfferLoadJob is the delete job, deleteTrip.
            6 -> {
                // The delete runs on the stored scope, so invoke returns before it ends, and
                // onResult, which takes a MoreActionsEvent, is handed to deleteTrip.
                val loadingViewModel = first as LoadingViewModel
                val offerDetails = third as ConsentSession
                val onResult = fourth as (MoreActionsEvent) -> Unit
                val request = second as TripCardMoreActionsNavigationViewData
                (fifth as CoroutineScope).launch { deleteTrip(loadingViewModel, request, offerDetails, onResult) }
                Unit
            }
            // Koin parameters.
            0 -> parametersOf(first, second, third, fourth, fifth)
            1 -> {
                val i18n = third as I18n
                val navigation = fourth as MainNavigationDelegate
                val addOptionPlus = first as app.flight5.AddOptionPlus
                val trackEvent = second as Function1<*, *>
                // The job gets null as its last argument and is launched as the coroutine body
                // itself. This requires OptionPlusCoroutine to be a suspend CoroutineScope lambda;
                // otherwise the cast throws.
                val job = app.content.OptionPlusCoroutine(addOptionPlus, trackEvent, i18n, navigation, null)
                (fifth as CoroutineScope).launch(block = job as suspend CoroutineScope.() -> Unit)
                Unit
            }
            // Kind 5 waits for its types (SheetCallback, ContactSheetData, createSheetItems, ... nowhere):
            // TimelineFormActionParkedKinds.kt (parked).
            else -> Unit
        }
    }
}
