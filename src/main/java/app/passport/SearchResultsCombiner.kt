/*
 * Builds the search results for one term. Countries are taken from sourceItems, and airports from
 * contentItems unless the context is PASSPORT; each is kept on a substring match and mapped to
 * list content, with countries placed before airports. The combined list is paired with a tween
 * animation, and when nothing matches it holds a single NoResult entry instead.
 */
package app.passport

import app.i18n.I18n
import app.notices.AirportViewData
import app.notices.CountryViewData
import app.notices.PassportContext
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import app.imageresources.IconResource
import app.strings.StringKey
import java.text.Normalizer

internal class SearchResultsCombiner(
    private val passportContext: PassportContext,
    private val searchTerm: String,
    private val mapper: PassportRequirementsViewModel,
    private val i18n: I18n
) {
    /**
     * Both sources are matched case-insensitively. Names and the term both go through
     * removeAccents. An empty term matches every entry.
     */
    suspend operator fun invoke(sourceItems: List<Any>, contentItems: List<Any>) = (sequence {
        // A country matches when its accent-free name contains the accent-free term, or its code
        // contains the raw term, so "mexi" matches "México"; codes skip accent removal.
        val countries = sourceItems
            .filterIsInstance(CountryViewData::class.java)
            .filter { country ->
                country.countryName.removeAccents()
                    .contains(searchTerm.removeAccents(), ignoreCase = true) ||
                        country.countryCode.contains(searchTerm, ignoreCase = true)
            }.map { country ->
                mapper.createCountryContent(country)
            }

        yieldAll(countries)

        // Airports are only searchable outside of the passport context
        val airports = if (passportContext == PassportContext.PASSPORT) {
            emptyList()
        } else {
            // Airport codes are compared with the raw term and names with the accent-free one.
            // Each match becomes an AIRPORT entry with the id "AirportContent-" plus the code,
            // together with its code, "code, city" and the airport name.
            contentItems.filterIsInstance(AirportViewData::class.java)
                .filter { airport ->
                    airport.airportCode.contains(searchTerm, ignoreCase = true) ||
                            airport.airportName.removeAccents()
                                .contains(searchTerm.removeAccents(), ignoreCase = true)
                }.map { airport ->
                    LocationContent(
                        "AirportContent-" + airport.airportCode,
                        LocationType.AIRPORT,
                        airport.airportCode,
                        airport.airportCode + ", " + airport.cityName,
                        airport.airportName
                    ) {
                        // Selecting the entry passes the original airport view data back to the
                        // mapper.
                        mapper.onAirportSelected(airport)
                    }
                }
        }
        yieldAll(airports)
    }.toList().takeIf { it.isNotEmpty() } ?: listOf(
        NoResult(
            "no_result",
            icon = when (passportContext) {
                // PASSPORT gets the travel-information icon and the passport message; every other
                // context gets the map marker and the "where" message.
                PassportContext.PASSPORT -> IconResource.TIMELINE_TILE_TRAVEL_INFORMATION
                else -> IconResource.MAP_MARKER_ICON
            }, text = when (passportContext) {
                PassportContext.PASSPORT -> i18n.getText(StringKey.PASSPORT_REQUIREMENTS_NO_RESULT_PASSPORT)
                else -> i18n.getText(StringKey.PASSPORT_REQUIREMENTS_NO_RESULTS_WHERE)
            }
        )
    )) to VMDAnimation.Tween()
}

/** The text without its accents ("Québec" → "Quebec"), so a search typed without accents still matches. */
internal fun String.removeAccents(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
