/*
 * Runs the action chosen by kind, casting the untyped slots first to fourth to what that kind
 * needs, so a slot of the wrong type throws ClassCastException. Kind 10 may log a trip event, then
 * routes to the boarding pass QR code screen; any other kind loads a contact, then shows it.
 */
package app.assistance

import app.analytics.Analytics
import app.baggage.BaggageDimensionsNavigationData
import app.boardingpass.BoardingPassViewModel
import app.content.ContentData
import app.contacts.ContactLoadJob
import app.destinations.BaggageDimensionsDestination
import app.destinations.BoardingPassQrCodeDetailsDestination
import app.destinations.MainNavigationDelegate
import app.destinations.TransferDetailsRoute
import app.excursion.ExcursionDetailsViewModel
import app.excursion.LoadNavigationAction
import app.excursion.OperationSupportDelegate
import app.flight3.ContactsQuery
import app.flight5.AddOptionPlus
import app.flight5.BaggageDimensions
import app.flight5.BidUpgrade
import app.flight5.TileDetails
import app.flight5.Transfer
import app.home.tiles.TripTab
import app.strings.StringKey
import app.links.openUrl
import app.model.Contact
import app.navigation.AppNavigationViewModel
import app.navigation.RouteAction
import app.pricing.Price
import app.timeline.HotelTileViewModel
import app.trip.Excursion
import app.trip.events.Generic
import app.trip.events.OpenHotelInformation
import app.trip.events.TripEvent
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope
import app.i18n.I18n

// TimelineTileAction's kind 10 and the fallback (kinds 1, 3, 6 and the kind-3 constructor are back; kind 11 is in, mended) (see
// src/main/java/app/assistance/TimelineTileAction.kt), unchanged. They come back into the class once their types compile.

@Suppress("UNCHECKED_CAST")
internal fun TimelineTileAction.parkedKind(): Any? = when (kind) {
        10 -> {
            // Kind 10 slots: first a nullable Price, second the navigation model, third the
            // boarding pass view model, fourth a TripTab.
            val price = first as Price?
            if (price != null) {
                // The event is logged only when there is a price, and fourth is cast only here, so
                // a null price leaves fourth unread.
                val tripTab = fourth as TripTab
                Analytics.logLazyEvent(TripEvent(tripTab, price.amount, 1))
            }
            val qrCode = (third as BoardingPassViewModel).qrCode
            val navigation = second as AppNavigationViewModel
            val scope = navigation.cancelAndCreateCoroutineScope()
            val viewModel = navigation.viewModelFactory.createBoardingPassQrCode(
                qrCode,
                scope,
                RouteAction(navigation, 3),
            )
            navigation.updateRoute(BoardingPassQrCodeDetailsDestination(viewModel, navigation::resetRoute))
            Unit
        }
        else -> {
            // Fallback slots: first the contact id string, second the navigation model, third the
            // Contact, fourth the scope the job is given to.
            val id = first as String
            val contact = third as Contact
            val job = ContactLoadJob(id, contact, null)
            com.lansano.otpublishers.headless.UI.DataModels.j.A(fourth as CoroutineScope, null, null, job, 3)
            // The contact is cast to ContactItem only after the job has been handed off, so a
            // Contact of another type throws after the job has already been passed on.
            val contactId = (contact as ContactsQuery.Data.Assistance.Section.ContactItem).id
            (second as AppNavigationViewModel).showContact(contactId)
            Unit
        }
}
