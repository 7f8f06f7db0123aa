/*
 * Extension mappers that turn a trip's item list into lists for special flight cases. Each one
 * keeps only the Flight items and reads each flight's content. It builds a RescheduledFlight or
 * DiversionFlight from that content and drops flights with nothing to show. Output keeps the input
 * order.
 */
package app.flight5

import app.i18n.I18n
import app.strings.StringKey

/**
 * Pairs each flight's content with its rescheduled version, and drops flights that have none.
 */
fun List<TripItem>.toRescheduledItems(): ArrayList<RescheduledFlight> {
    return this
        .mapNotNull { flightListItem ->
            if (flightListItem is Flight) flightListItem else null
        }
        .mapNotNullTo(ArrayList()) { flight ->
            val rescheduledFlight = flight.content
                .rescheduledFlight
                ?.let { RescheduledFlight(flight.content, it) }

            rescheduledFlight
        }
}

fun List<TripItem>.toFlightsWithCity(i18n: I18n): ArrayList<DiversionFlight> {
    return this
        .mapNotNull { flightListItem ->
            if (flightListItem is Flight) flightListItem else null
        }
        .mapNotNullTo(ArrayList()) { flight ->
            val flightViewData = flight.content
            // Flights without a diversion list are dropped, and the label is translated with the
            // city name filled into the "city" placeholder.
            flightViewData.diversionFlight?.let { divertedFlights ->
                // The diversion stop is where the first flight lands, or else where the last one departs from
                val cityName = divertedFlights.firstOrNull()?.arrival?.cityName
                    ?: divertedFlights.last().departure.cityName

                DiversionFlight(
                    flightViewData,
                    i18n.translate(StringKey.FLIGHT_STATUS_DIVERSION_STOP, "city" to cityName)
                )
            }
        }
}

/**
 * For each diverted flight, finds the first diversion leg that carries rescheduled data, and drops
 * flights where no leg has any.
 */
fun List<TripItem>.toDiversionItems(): ArrayList<RescheduledFlight> {
    return this
        .mapNotNull { flightListItem ->
            if (flightListItem is Flight) flightListItem else null
        }
        .mapNotNullTo(ArrayList()) { flight ->
            val rescheduledFlight = flight.content
                .diversionFlight
                ?.let { flightViewDataList ->
                    flightViewDataList.firstOrNull { it.rescheduledFlight != null }
                        ?.let {
                            // The pair uses the list's first leg, which may not be the leg that
                            // supplied the reschedule. The !! holds because that leg was chosen
                            // for having non-null rescheduled data.
                            RescheduledFlight(flightViewDataList.first(), it.rescheduledFlight!!)
                        }
                }

            rescheduledFlight
        }
}

fun FlightViewData.toFlight(): Flight = Flight(this)
