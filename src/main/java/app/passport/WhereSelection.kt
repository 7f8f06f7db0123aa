/*
 * Holds the resolved departure, optional connection and arrival entries for a trip.
 */
package app.passport

import app.notices.ConsentNamed

data class WhereSelection(
    val departureContent: ConsentNamed,
    val connectionContent: ConsentNamed?,
    val arrivalContent: ConsentNamed
)
