package app.notices

/**
 * Represents the view data for a requirement action.
 *
 * Contains the title, URL and type of a single action.
 *
 * @property url The URL associated with the action.
 * @property type The classification of this action.
 */
data class RequirementActionViewData(
    val title: String,
    val url: String,
    val type: RequirementActionType,
)
