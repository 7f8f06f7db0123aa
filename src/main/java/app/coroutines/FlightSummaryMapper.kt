package app.coroutines

import app.flight3.TripRequirementsLocationsQuery
import app.notices.AirportViewData
import app.notices.CountryViewData
import app.notices.PassportAndRequirementLocationPairViewData
import app.notices.PassportContext
import app.coroutines.PassportAndRequirementLocations.SortablePassportAndRequirementLocationViewData

/**
 * Builds the destination airports and the passport countries from the same location list, both
 * with Canadian locations first (ByRankComparator on the order) and otherwise in the server's order.
 */
internal class FlightSummaryMapper(
    private val items: List<TripRequirementsLocationsQuery.Data.TripRequirementsLocationsField.Location2>,
    private val config: PassportContext?,
) {
    @Suppress("UNCHECKED_CAST")
    private val byRank = ByRankComparator() as Comparator<in SortablePassportAndRequirementLocationViewData>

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
        }.sortedWith(byRank).map { it.locationViewData }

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
        }.sortedWith(byRank).map { it.locationViewData }

        return PassportAndRequirementLocationPairViewData(destinations, passports)
    }
}
