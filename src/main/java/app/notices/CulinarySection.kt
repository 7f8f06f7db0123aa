package app.notices

/**
 * View data model for a list of local culinary items.
 */
data class CulinarySection(
    val title: String,
    val items: List<CulinaryViewData>,
) : ContentItem
