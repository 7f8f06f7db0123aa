/*
 * Flight content made of locations and a date. Its identifier joins the content identifier and the
 * date with a hyphen, as in "a-d".
 */
package app.passport

public data class Flight(
    val content: FlightLocationsContent,
    val date: String
): FlightContent {
    override val identifier: String = "${content.identifier}-$date"
}
