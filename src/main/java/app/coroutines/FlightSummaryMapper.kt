package app.coroutines

import app.flight3.TripRequirementsLocationsQuery
import app.notices.AirportViewData
import app.notices.CountryViewData
import app.notices.PassportAndRequirementLocationPairViewData
import app.notices.PassportContext
import app.coroutines.PassportAndRequirementLocations.SortablePassportAndRequirementLocationViewData

/**
 * Builds the destination airports and the passport countries from the same location list, both
 * with Canadian locations first and otherwise in the server's order (sortedBy is stable).
 */
internal class FlightSummaryMapper(
    private val items: List<TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField.Location2>,
    private val config: PassportContext,
) {
    fun map(): PassportAndRequirementLocationPairViewData {
        // Canadian locations get priority 0 so the comparator can put them first
        val destinations = items.map {
            SortablePassportAndRequirementLocationViewData(
                if (it.countryCode == "CA") 0 else 1,
                AirportViewData(
                    it.airportCode,
                    it.airportName,
                    it.cityName
                )
            )
        }.sortedBy { it.order }.map { it.locationViewData }

        // Keeps only the first location per country code, so each country is offered once and
        // takes its name from that first location.
        val passports = items.distinctBy {
            it.countryCode
        }.map {
            SortablePassportAndRequirementLocationViewData(
                if (it.countryCode == "CA") 0 else 1,
                CountryViewData(
                    it.countryCode,
                    it.countryName,
                )
            )
        }.sortedBy { it.order }.map { it.locationViewData }

        return PassportAndRequirementLocationPairViewData(destinations, passports)
    }
}
