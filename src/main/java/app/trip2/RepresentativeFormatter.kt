/*
 * Formats a document as its tag, its kind and a comma-separated list of the entries filterAfter
 * keeps between the two bounds, each rendered by a TileActionHandler2 built with i18n.
 */
package app.trip2

import app.i18n.I18n
import app.model.Document
import app.timeline.TileActionHandler2
import app.ui.Timestamp

class RepresentativeFormatter(
    private val lowerBound: Double,
    private val upperBound: Double,
    private val i18n: I18n
) : (Document) -> String {

    override fun invoke(representative: Document): String {
        val tag = representative.tag
        val kind = representative.kind
        val heading = representative.let { it.filterAfter(Timestamp(lowerBound), Timestamp(upperBound)) }
        val days = heading.joinToString(transform = { TileActionHandler2(i18n, 5)(it) as String })

        return "$tag $kind $days"
    }
}
