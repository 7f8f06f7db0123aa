package app.assistance

import app.addtrip.AddTripSearchAction
import app.addtrip.BookingFormViewModel
import app.contacts.ContactOpenJob
import app.contacts.ContactSheetData
import app.destinations.FlexOptionDetails
import app.destinations.MainNavigationDelegate
import app.destinations.OfferRoute
import app.flight3.DeviceInfo
import app.flight5.AddOptionPlus
import app.flight5.TimelineEvent
import app.strings.StringKey
import app.model.Contact
import app.navigation.AppNavigationViewModel
import app.offers.OfferCallback
import app.offers.OfferLoadJob
import app.offers.OfferRequest
import app.options.AddOptionPlusJob
import app.sheet.SheetCallback
import app.sheetcontent.createSheetItems
import app.sheetcontent.createSheetTexts
import app.support.SupportDelegate
import app.timeline.ButtonTileViewModel
import app.trip.Offer
import app.trip.OfferDetails
import app.trip.TripsRepository
import app.trip.events.Generic
import app.viewmodels.LoadingViewModel
import kotlinx.coroutines.CoroutineScope
import app.i18n.I18n

// TimelineFormAction's booking-form constructor and its kinds 0-2 and 4-7 (see
// src/main/java/app/assistance/TimelineFormAction.kt), unchanged. They come back once their types compile.
internal class TimelineFormActionParkedConstructor(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val kind: Int) {
    /**
     * Always kind 2, the booking form submit, with the scope moved to fifth.
     */
    constructor(
        bookingFormViewModel: BookingFormViewModel,
        scope: CoroutineScope,
        loadingViewModel: LoadingViewModel,
        tripsRepository: TripsRepository,
        supportDelegate: SupportDelegate,
    ) : this(bookingFormViewModel, loadingViewModel, tripsRepository, supportDelegate, scope, 2)

}

internal fun TimelineFormAction.parkedKind(): Any? {
        return when (kind) {
            0 -> com.lansano.otpublishers.headless.Internal.Network.l_2.y(first, second, third, fourth, fifth)
            1 -> {
                val i18n = third as I18n
                val navigation = fourth as MainNavigationDelegate
                val addOptionPlus = first as AddOptionPlus
                val trackEvent = second as Function1<*, *>
                val job = AddOptionPlusJob(addOptionPlus, trackEvent, i18n, navigation, null)
                com.lansano.otpublishers.headless.UI.DataModels.j.A(fifth as CoroutineScope, null, null, job, 3)
                Unit
            }
            2 -> {
                val form = first as BookingFormViewModel
                val i18n = form.i18n
                // Each field is checked on its own instead of stopping at the first empty one, so
                // all empty fields show their error together. A whitespace-only text counts as
                // filled.
                form.firstField.run { if (text.isEmpty()) showError(i18n.get(StringKey.REQUIRED_FIELD)) else clearError() }
                form.secondField.run { if (text.isEmpty()) showError(i18n.get(StringKey.REQUIRED_FIELD)) else clearError() }
                form.thirdField.run { if (text.isEmpty()) showError(i18n.get(StringKey.REQUIRED_FIELD)) else clearError() }
                // The search job is created only when all three fields hold text. Otherwise the
                // only effect is the error display above.
                if (form.firstField.text.isNotEmpty() && form.secondField.text
                        .isNotEmpty() && form.thirdField.text.isNotEmpty()
                ) {
                    val job = AddTripSearchAction(
                        second as LoadingViewModel,
                        form,
                        third as TripsRepository,
                        fourth as SupportDelegate,
                        null,
                    )
                    com.lansano.otpublishers.headless.UI.DataModels.j.A(fifth as CoroutineScope, null, null, job, 3)
                }
                Unit
            }
            4 -> {
                val deviceInfo = third as DeviceInfo
                val i18n = fourth as I18n
                val id = first as String
                val contact = second as Contact
                val job = ContactOpenJob(id, contact, deviceInfo, i18n, null)
                com.lansano.otpublishers.headless.UI.DataModels.j.A(fifth as CoroutineScope, null, null, job, 3)
                Unit
            }
            5 -> {
                val data = second as ContactSheetData
                // fourth is the dismiss action handed to the sheet items' callback. third is the
                // separate action passed to showSheet.
                val onDismiss = fourth as () -> Unit
                val navigation = first as MainNavigationDelegate
                val callback = SheetCallback(navigation, 25, onDismiss)
                val scope = fifth as CoroutineScope
                val items = createSheetItems(data.entries, true, data.title, data.type, data.options, scope, callback)
                // The sheet texts are joined with joinToString's default ", " separator into one
                // string.
                val text = createSheetTexts(data.entries, true, data.title, data.type, data.options).joinToString()
                (navigation as AppNavigationViewModel).showSheet(items, text, data.title, third as () -> Unit)
                Unit
            }
            6 -> {
                val loadingViewModel = first as LoadingViewModel
                val offerDetails = third as OfferDetails
                val onResult = fourth as Function1<*, *>
                val request = second as OfferRequest
                val job = OfferLoadJob(loadingViewModel, request, offerDetails, onResult, null)
                com.lansano.otpublishers.headless.UI.DataModels.j.A(fifth as CoroutineScope, null, null, job, 3)
                Unit
            }
            else -> {
                val offer = second as Offer
                // The request carries only the offer's id and amount.
                val request = OfferRequest(offer.id, offer.amount, null)
                val i18n = fourth as I18n
                val scope = fifth as CoroutineScope
                val onDismiss = third as () -> Unit
                val navigation = first as MainNavigationDelegate
                val callback = OfferCallback(scope, onDismiss, navigation, offer, i18n)
                val navigationViewModel = navigation as AppNavigationViewModel
                // The offer view model uses the navigation's existing coroutineScope instead of
                // one from cancelAndCreateCoroutineScope, unlike the other routes.
                val viewModel = navigationViewModel.viewModelFactory.createOffer(
                    request,
                    callback,
                    navigationViewModel.coroutineScope,
                )
                navigationViewModel.updateRoute(OfferRoute(viewModel, navigationViewModel::resetRoute))
                Unit
            }
        }
}
