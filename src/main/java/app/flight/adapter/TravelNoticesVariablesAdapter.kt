/*
 * Describes the travel-notice variables and each of their segments as FieldsAdapter field lists,
 * so reading accepts keys in any order and writing follows list order.
 */
package app.flight.adapter

import api.adapters.DateIntAdapter
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTravelNoticesValues.Variables
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

/** A travel-notices event's variables { segments { arrivalAirportCode departureAirportCode departureDate } }: the trip's legs whose notices it shows. */
object TravelNoticesVariablesAdapter : FieldsAdapter<Variables>(Field("segments", TravelNoticeSegmentAdapter.obj().list()) { it.segments }) {
    override fun Read.build() = Variables(req("segments"))
}

object TravelNoticeSegmentAdapter : FieldsAdapter<Variables.Segment>(Field("arrivalAirportCode", StringAdapter) { it.arrivalAirportCode },
    Field("departureAirportCode", StringAdapter) { it.departureAirportCode }, Field("departureDate", DateIntAdapter()) { it.departureDate }) {
    // Each req name must equal a Field name, since values are stored by field name; the arguments
    // are positional, in constructor order.
    override fun Read.build() = Variables.Segment(req("arrivalAirportCode"), req("departureAirportCode"), req("departureDate"))
}
