package app.notices

/**
 * View data model for a list of local activities.
 */
data class ActivitySection(
    val title: String,
    val items: List<ActivityViewData>,
) : ContentItem
