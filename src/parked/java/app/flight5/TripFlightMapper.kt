package app.flight5

import app.model.DownloadableItem
import com.soywiz.klock.minutes
import app.flight3.FollowedFlightsQuery
import app.i18n.I18n

fun DownloadableItem.toFlightViewData(i18n: I18n): FlightViewData {
    // The receiver must be a FollowedFlight Result. Any other DownloadableItem fails this cast
    // with ClassCastException.
    val trip = this as FollowedFlightsQuery.Data.FollowedFlight.Result

    val resp = trip.flightStatusFlight
        ?.let {
            val rescheduledFlight = it.rescheduledFlight?.let { r ->
                r.mapFlight(i18n)
            }

            // Missing diversions are passed on as an empty list, never null.
            val diversionFlights = it.diversionFlights
                ?.map { f -> f.mapFlight(i18n, isDiversedFlight = true) } ?: emptyList()

            it.mapFlight(i18n, rescheduledFlight = rescheduledFlight, diversionFlight = diversionFlights)
        }
        ?: FlightViewData(
            arrival =
                FlightViewData.ArrivalDepartureData(
                    airportCode = trip.arrivalAirportCode,
                    cityName = trip.arrivalCityName,
                    localScheduledAt = trip.scheduledArrivalAt,
                    effectiveDate = trip.scheduledArrivalAt,
                    statusStyle = ContentStyle.DEFAULT,
                    terminal = null,
                    gate = null,
                ),
            departure =
                FlightViewData.ArrivalDepartureData(
                    airportCode = trip.departureAirportCode,
                    cityName = trip.departureCityName,
                    localScheduledAt = trip.scheduledDepartureAt,
                    effectiveDate = trip.scheduledDepartureAt,
                    statusStyle = ContentStyle.DEFAULT,
                    terminal = null,
                    gate = null,
                ),
            aircraftType = null,
            duration = trip.durationInMinutes.minutes,
            flightDesignator = trip.flightDesignator,
            isCodeShare = trip.isCodeShare,
            operatingCarrier = trip.operatingCarrier,
            operatingCarrierName = trip.operatingCarrierName,
            globalStatusStyle = ContentStyle.DEFAULT,
            reason = null,
            updatedAt = null,
            numberOfDaysSinceLastFlight = null,
            flightState = FlightState.SCHEDULED,
        )

    return resp
}
