/*
 * Excursions content for a trip, given as a URL and a country region.
 */
package app.flight5

import app.models.types.CountryRegion

data class ViatorExcursionsData(
    val tripId: String,
    val url: String,
    val category: CountryRegion
) : ExcursionsContent
