/*
 * Maps a followed-flights query result to FlightViewData. When the result carries live flight
 * status, that status is mapped with mapFlight, together with its rescheduled flight and its
 * diversion legs. Otherwise a scheduled-only record is built from the result's own fields. That
 * record uses default styles and has no gate, terminal, aircraft or reason. The JvmName annotation
 * makes Java callers see these functions on a class named TripFlightMapper.
 */
@file:JvmName("TripFlightMapper")

package app.flight5

import com.soywiz.klock.minutes
import app.flight3.FollowedFlightsQuery
import app.i18n.I18n

fun FollowedFlightsQuery.Data.FollowedFlights.Result.toFlightViewData(i18n: I18n): FlightViewData {
    // A followed flight: its live status when the server has one, else its own scheduled fields.
    val trip = this

    val resp = trip.flightStatusFlight
        ?.let {
            // The rescheduled flight is mapped separately, so it can be attached to the live
            // flight's result.
            val rescheduledFlight = it.rescheduledFlight?.let { r ->
                r.mapFlight(i18n)
            }

            // Missing diversions are passed on as an empty list, never null.
            // A diversion shows its delay even when empty, as the flight-status search maps them.
            val diversionFlights = it.diversionFlights
                .map { f -> f.mapFlight(i18n, showEmptyDelay = true) }

            // Rescheduled and diversion data are mapped before this call, because they are passed
            // in to be nested in the result.
            it.mapFlight(i18n, rescheduledFlight = rescheduledFlight, diversionFlights = diversionFlights)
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
