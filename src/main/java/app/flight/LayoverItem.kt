/*
 * Wraps layover content as a list item keyed by that content's identifier.
 */
package app.flight

data class LayoverItem(
    val content: FlightLayoverContent
) : ContentItem {
    override val identifier: String = content.identifier

    override fun toString(): String = "Layover(content=$content)"
}
