/*
 * Identified item holding an arrival month as an Int, plus a city id and name.
 */
package app.flight5

import app.models.types.Destination

data class DestinationActivities(
    override val identifier: String,
    override val type: Destination?,
    val arrivalMonth: Int,
    val cityId: String,
    val cityName: String
) : Identified
