package app.notices

import app.models.types.FlightLegType
import app.ui.CalendarDate

/**
 * Data class to hold input parameters for loading requirement data.
 */
data class PassportAndRequirementInputData(
    val passportCountry: CountryViewData,
    val departureDate: CalendarDate,
    val flights: List<TripRequirementFlightViewData>,
    val returnDate: CalendarDate?,
    val noticesInput: NoticesInputData?,
) {
    /**
     * Returns the display text for the destination leg of the trip.
     *
     * @return The display text, or null if no destination leg exists.
     */
    fun findDestinationLeg(): String? =
        flights.find { it.flight.legType == FlightLegType.DESTINATION }?.displayText

    /**
     * Returns the display text for the origin leg of the trip.
     *
     * @return The display text, or null if no origin leg exists.
     */
    fun findOriginLeg(): String? =
        flights.find { it.flight.legType == FlightLegType.ORIGIN }?.displayText

    /**
     * Returns the display text for the transit leg of the trip.
     *
     * @return The display text, or null if no transit leg exists.
     */
    fun findTransitLeg(): String? =
        flights.find { it.flight.legType == FlightLegType.TRANSIT }?.displayText
}
