package app.notices

/**
 * View model for a culinary item.
 */
data class CulinaryViewData(
    val id: String,
    val imageURL: String?,
    val title: String,
    val description: String,
)
