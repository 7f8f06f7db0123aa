package app.itinerary

import app.notices.CaltaRixAirportViewData
import kotlinx.coroutines.flow.FlowCollector

/** The collectors of the search view model's maps, as [DepartureSearchCollector] is; their flows are [WrapFlowCollector], [RouteFlowCollector], [UnitFlowCollector]. */
class ArrivalSearchCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<ItinerarySearchState?> {
    override suspend fun emit(value: ItinerarySearchState?) = downstream.emit(value == ItinerarySearchState.ARRIVAL_SEARCH)
}

class NotResultsCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<ItinerarySearchState?> {
    override suspend fun emit(value: ItinerarySearchState?) = downstream.emit(value != ItinerarySearchState.RESULTS)
}

class AirportCodeCollector(private val downstream: FlowCollector<String?>) : FlowCollector<CaltaRixAirportViewData?> {
    override suspend fun emit(value: CaltaRixAirportViewData?) = downstream.emit(value?.airportCode)
}

/** The arrival airport's code (the second `map { it?.airportCode }` of the search view model; the first is [AirportCodeCollector]). */
class FlightCodeCollector(downstream: FlowCollector<String?>) : FlowCollector<CaltaRixAirportViewData?> by AirportCodeCollector(downstream)
