package app.coroutines

import app.flight3.DelayedFlightsQuery.DelayedFlightsData.DelayedFlights
import app.notices.DelayedFlightViewData

/**
 * Maps delayed-flights data to one DelayedFlightViewData per result, in the same order.
 */
class ToSummaryMapper(
	val owner: DelayedFlightsHandlerImpl,
) : suspend (Any?) -> Any?
{

	override suspend fun invoke(input: Any?): Any?
	{
		val results = (input as DelayedFlights).result
		// A null result list fails the whole mapping with a plain Throwable; an empty list yields
		// an empty output.
		if (results == null)
		{
			throw Throwable("Something went wrong")
		}
		else
		{
			return results.map { flight ->
				// The arguments are positional. Four are timestamps and several are Strings, so
				// swapping two still compiles.
				DelayedFlightViewData(flight.arrivalAirportCode, flight.arrivalAt, flight.privoRaUrl, flight.departureAirportCode, flight.departureAt, flight.flightNumber, flight.scheduledArrivalAt, flight.scheduledDepartureAt, flight.departureCityName, flight.arrivalCityName)
			}
		}
	}
}
