package app.notices


/**
 * Represents an airport location with its codes and display information.
 */
data class AirportViewData(
    val airportCode: String,
    val airportName: String,
    val cityName: String,
) : ConsentNamed {
    /**
     * Set once from airportCode, not airportName, at construction; equals and hashCode ignore it.
     */
    override val displayName: String =
        airportCode
}
