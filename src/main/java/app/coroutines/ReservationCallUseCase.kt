package app.coroutines

import app.model.Placement
import app.model.TripsContact
import app.models.types.CallType
import app.notices.ConsentResolver
import app.notices.ConsentStateHolder
import app.notices.PhoneCall
import app.result.Result
import app.trip2.BookingReference
import flight.BookingQuery.Data.Trip.Booking.HotelSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The call use case of a reservation (route 25's phone button): the contacts query's principal number of the trip's
 * country (its hotel's), else of the first country the query lists; null when the contacts can't be had.
 */
class ReservationCallUseCase(private val contacts: ConsentStateHolder) : ConsentResolver {
    @Suppress("UNCHECKED_CAST")
    override suspend fun resolve(placement: Placement?, bookingRef: BookingReference): Any? {
        // The first answer that is not pending (the first commit's NullableResultGateFlow).
        val result = (app.alerts.NullableResultGateFlow(contacts.fetchContacts() as Flow<Result<*>>) as Flow<Result<*>>).first()
        val list = (result as? Result.Success)?.value as List<TripsContact>? ?: return null
        val country = placement?.rules?.filterIsInstance<HotelSummary>()?.firstNotNullOfOrNull { it.country }
        val contact = list.firstOrNull { it.countryName == country } ?: list.firstOrNull() ?: return null
        val phone = contact.phoneNumbers.firstOrNull { it.type == CallType.PRINCIPAL } ?: contact.phoneNumbers.firstOrNull()
        return phone?.let { PhoneCall(it.number) }
    }
}
