/*
 * Describes one airport entry, which can nest its own arrival sections.
 */
package app.notices

data class CaltaRixAirportViewData(
    val id: String,
    val location: String,
    val airport: String,
    val airportCode: String,
    val arrivals: CaltaRixAirportSections?
) {
    /**
     * Built once from constructor values and kept out of equals and copy; for example, location
     * "Oslo" and code "OSL" give "Oslo, OSL".
     */
    val locationLabel = "${location}, $airportCode"
}
