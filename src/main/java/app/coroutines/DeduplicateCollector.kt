/*
 * Turns a list of flight-status screens into view data and drops repeated flights. Each screen is
 * mapped with the repository's translations, and only the first item per flight key is kept, in
 * the original order. The companion's mapping nests the rescheduled flight and the diversions,
 * each with its own rescheduled flight.
 */
package app.coroutines

import app.flight5.FlightViewData
import app.flight5.mapFlight
import app.i18n.I18n
import app.model.ExtendedSettings
import app.model.Screen
import app.model.FlightFields

class DeduplicateCollector(val owner: FlightRepository) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val list = value as List<Screen>
        val flightRepository = owner
        val arrayList = list.map { screen -> mapScreen(screen, flightRepository.i18N) }
        // Keeps the first entry for each id.
        val seenIds = HashSet<String>()
        val distinct = ArrayList<FlightViewData>()
        for (item in arrayList) {
            // HashSet.add returns false for a key it already holds, so later repeats are skipped;
            // for example, keys A, B, A give A, B.
            if (seenIds.add(item.getFlightKey())) {
                distinct.add(item)
            }
        }
        return distinct
    }

    companion object {
        /** One flight-status answer as view data, with its rescheduled flight and its diversions. */
        fun mapScreen(screen: Screen, i18n: I18n): FlightViewData {
            val items = screen.rescheduledFlight
            val flightViewData: FlightViewData? = items?.mapFlight(i18n)
            val sections = (screen.diversionFlights as List<ExtendedSettings>).map { extendedSettings ->
                val rescheduleFields = extendedSettings.rescheduledFlight
                val mapRescheduleFields = rescheduleFields?.let { (it as FlightFields).mapFlight(i18n) }
                // Diversions are mapped with showEmptyDelay set to true, while the main flight
                // uses the default.
                extendedSettings.mapFlight(i18n, rescheduledFlight = mapRescheduleFields, showEmptyDelay = true)
            }
            return screen.mapFlight(i18n, rescheduledFlight = flightViewData, diversionFlights = sections)
        }
    }
}
