package app.notices

/**
 * View data model for travel tips.
 */
data class TipsAndTricksSection(
    val id: String,
    val title: String,
    val descriptions: List<String>,
) : ContentItem
