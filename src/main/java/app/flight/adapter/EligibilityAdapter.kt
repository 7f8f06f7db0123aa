package app.flight.adapter

import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineCheckinFlight.CheckinLink
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter

/** A check-in event's link { url isEligible eligibilityReason } (the timelineLinkFields of the trip's timeline). */
object EligibilityAdapter : FieldsAdapter<CheckinLink>(Field("url", NullableStringAdapter) { it.url }, Field("isEligible", BooleanAdapter) { it.isEligible },
    Field("eligibilityReason", NullableStringAdapter) { it.eligibilityReason }) {
    override fun Read.build() = CheckinLink(opt("url"), req("isEligible"), opt("eligibilityReason"))
}
