/*
 * Full view data for one excursion, from which the shorter basic view is derived.
 */
package app.flight5

data class ExcursionDetailsViewData(
    val imageUrls: List<String> = emptyList(),
    val name: String,
    val description: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val categoryTag: String? = null,
    val durationDays: Double? = null,
    val durationHours: Double? = null,
    val durationMinutes: Double? = null,
    val meetingPoint: String? = null,
    val bookingUrl: String? = null,
    val supplierName: String? = null,
    val travelers: List<String> = emptyList(),
) {
    /**
     * Built once at construction from the image and duration fields. As a body property it is left
     * out of equals, hashCode and the copy parameters, and each copy rebuilds it.
     */
    val basicViewData = ExcursionBasicViewData(
        imageUrls = imageUrls,
        durationDays = durationDays,
        durationHours = durationHours,
        durationMinutes = durationMinutes,
    )
}
