/*
 * Holds two lists of airport entries: a nearby subset and the full list.
 */
package app.notices

data class CaltaRixAirportSections(
    val nearMe: List<CaltaRixAirportViewData>,
    val all: List<CaltaRixAirportViewData>
)
