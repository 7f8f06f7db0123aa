/*
 * Excursions content for one trip, holding its excursion list and the distinct categories drawn
 * from that list.
 */
package app.flight5

data class ExcursionsData(
    val tripId: String,
    val bookingNumber: String?,
    val encodedId: String?,
    val excursions: List<DestinationExcursionViewData>,
) : ExcursionsContent {
    /**
     * Built once when the object is created and keeps the first excursion seen for each
     * categoryId, so categories 1, 1, 2 give two entries in list order.
     */
    val uniqueExcursions: ArrayList<DestinationExcursionViewData.Category> =
        excursions
            .distinctBy { it.categoryId }
            .mapTo(ArrayList()) {
                DestinationExcursionViewData.Category(it.categoryId, it.categoryTag)
            }
}
