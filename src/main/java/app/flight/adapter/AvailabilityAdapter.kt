package app.flight.adapter

import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelersValues.Traveler.SeatsChange
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter

/** A traveler's seatsChange { isAvailable url }, as the trip's timeline reads it (PassengerAdapter). */
object AvailabilityAdapter : FieldsAdapter<SeatsChange>(Field("isAvailable", BooleanAdapter) { it.isAvailable }, Field("url", NullableStringAdapter) { it.url }) {
    override fun Read.build() = SeatsChange(req("isAvailable"), opt("url"))
}
