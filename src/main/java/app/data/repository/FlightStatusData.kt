package app.data.repository

import app.cache2.ExpiringValue
import app.flight3.FlightStatusByAirportsQuery
import app.flight3.FlightStatusByFlightDesignatorQuery
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot

/** The flight-status search by flight designator's cached answer as its flights. */
class FlightStatusDataMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        ((value as ExpiringValue<*>).value as FlightStatusByFlightDesignatorQuery.Data).searchFlightStatusFlightsByFlightDesignator.result
}

/** The flight-status search by route's cached answer as its flights. */
class RouteFlightsMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        ((value as ExpiringValue<*>).value as FlightStatusByAirportsQuery.Data).searchFlightStatusFlightsByAirports.result
}

/** The search by flight designator's results once it has answered (pending results left out). */
class FlightStatusResultFlow(upstream: Flow<Result<Any?>>) : Flow<Result<Any?>> by upstream.filterNot({ it is Result.Pending })

/** The search by route's results once it has answered (pending results left out: the first commit's `ResultGateFlow`). */
@Suppress("UNCHECKED_CAST")
class RouteFlightsResultFlow(upstream: Flow<Result<Any?>>) : Flow<Result<Any?>> by (app.alerts.ResultGateFlow(upstream) as Flow<Result<Any?>>)
