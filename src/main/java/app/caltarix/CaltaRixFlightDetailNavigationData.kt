/*
 * Wraps a single FlightViewData in a data class, which gives it value equality and copy.
 */
package app.caltarix

import app.flight5.FlightViewData

data class CaltaRixFlightDetailNavigationData(
    val flight: FlightViewData
)
