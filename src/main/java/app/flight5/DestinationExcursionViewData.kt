/*
 * Display data for one destination excursion, with a duration summary derived from its images and
 * duration parts.
 */
package app.flight5

data class DestinationExcursionViewData(
    val imageUrls: List<String> = emptyList(),
    val name: String,
    val description: String? = null,
    val categoryId: String,
    val categoryName: String,
    val categoryTag: String,
    val durationDays: Double? = null,
    val durationHours: Double? = null,
    val durationMinutes: Double? = null,
    val meetingPoint: String? = null,
    val bookingUrl: String? = null
) {
    /**
     * Built in the class body, so it is left out of equals, hashCode and the copy arguments; each
     * copy rebuilds it from the new values.
     */
    val durationSummary: ExcursionBasicViewData =
        ExcursionBasicViewData(
            imageUrls = imageUrls,
            durationDays = durationDays,
            durationHours = durationHours,
            durationMinutes = durationMinutes
        )

    data class Category(
        val identifier: String,
        val name: String
    )
}
