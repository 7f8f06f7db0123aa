/*
 * Wraps flight details content as a list item keyed by that content's identifier.
 */
package app.flight

data class FlightDetailsItem(
    val content: FlightDetailsContent
) : ContentItem {
    override val identifier: String = content.identifier

    override fun toString(): String = "FlightDetails(content=$content)"
}
