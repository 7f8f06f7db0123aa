/*
 * Extension on AssistanceViewModel that opens a call for the trip's primary booking, and does
 * nothing when the view model has no identifier.
 */
package app.assistance3

import app.destinations.MainNavigationDelegate
import app.model.Placement
import app.notices.ConsentResolver
import app.trip2.BookingReference
import flight.BookingQuery.Data.Trip.Booking.HotelSummary

suspend fun AssistanceViewModel.loadCallStatus(
    mainNavigationDelegate: MainNavigationDelegate,
    i18n: I18n,
    trip: Placement,
    callUseCase: ConsentResolver
) {
    if (this.identifier == null) return
    // Only a HotelSummary first rule supplies the label; a missing or differently typed first rule
    // gives an empty label.
    val label = (trip.rules.firstOrNull() as? HotelSummary)?.encodedId ?: ""

    openCall(
        mainNavigationDelegate,
        i18n,
        trip,
        callUseCase,
        BookingReference.PrimaryBooking(
            trip.description,
            label
        )
    )
}
