package app.assistance

import app.addtrip.AddTripSearchAction
import app.addtrip.BookingFormViewModel
import app.contacts.ContactOpenJob
import app.contacts.ContactSheetData
import app.destinations.FlexOptionDetails
import app.destinations.MainNavigationDelegate
import app.destinations.OfferRoute
import app.flight3.DeviceInfo
import app.flight5.TimelineEvent
import app.strings.StringKey
import app.model.Contact
import app.navigation.AppNavigationViewModel
import app.offers.OfferCallback
import app.offers.OfferLoadJob
import app.offers.OfferRequest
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

// TimelineFormAction's kind 5 (kind 1, the Option Plus know-more button's launch, is back, on OptionPlusCoroutine; kind 4, the phone number's copy, is back; kind 6, the trip card's delete, and kind 7, its more-actions sheet, are back) (see
// src/main/java/app/assistance/TimelineFormAction.kt), unchanged. They come back once their types compile.
internal fun TimelineFormAction.parkedKind(): Any? {
        return when (kind) {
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
            else -> null
        }
}
