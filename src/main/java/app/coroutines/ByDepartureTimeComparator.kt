package app.coroutines

import app.flight3.FollowedFlightsQuery

/**
 * Orders followed flights by departure time, earliest first.
 */
class ByDepartureTimeComparator : Comparator<FollowedFlightsQuery.Data.FollowedFlights.Result> {
    override fun compare(obj: FollowedFlightsQuery.Data.FollowedFlights.Result, obj2: FollowedFlightsQuery.Data.FollowedFlights.Result): Int =
        // Uses the time derived from live flight status when present (actual, else estimated, else its scheduled
        // departure), otherwise the scheduled departure. Two flights may be compared on different sources.
        compareValues(departure(obj), departure(obj2))

    private fun departure(result: FollowedFlightsQuery.Data.FollowedFlights.Result) =
        result.flightStatusFlight?.let { it.actualDepartureAt ?: it.estimatedDepartureAt ?: it.scheduledDepartureAt } ?: result.scheduledDepartureAt
}
