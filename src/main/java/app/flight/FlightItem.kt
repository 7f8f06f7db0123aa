/*
 * Wraps flight content as a list item keyed by that content's identifier.
 */
package app.flight

data class FlightItem(
    val content: FlightContent
) : ContentItem {
    override val identifier: String = content.identifier

    override fun toString(): String = "Flight(content=$content)"
}
