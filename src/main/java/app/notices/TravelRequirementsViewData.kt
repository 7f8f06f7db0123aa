/*
 * Holds the departure flight's requirements and the return flight's, which are null when absent.
 */
package app.notices

data class TravelRequirementsViewData(
    val departureRequirements: FlightRequirementsViewData,
    val returnRequirements: FlightRequirementsViewData?
)
