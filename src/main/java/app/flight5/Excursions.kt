/*
 * Identified item holding a list of excursion display entries; the type may be null, and the list
 * may be empty.
 */
package app.flight5

import app.models.types.Destination

data class Excursions(
    override val identifier: String,
    override val type: Destination?,
    val excursions: List<ExcursionViewData>
) : Identified {

    /**
     * Most fields are nullable, so views must handle absent data; imageUrls and travelers are
     * lists and never null.
     */
    data class ExcursionViewData(
        val imageUrl: String?,
        val name: String,
        val excursionUrl: String?,
        val description: String?,
        val imageUrls: List<String>,
        val meetingPoint: String?,
        val supplierName: String?,
        val travelers: List<String>
    )
}
