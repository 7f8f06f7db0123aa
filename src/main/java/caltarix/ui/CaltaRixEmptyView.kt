package caltarix.ui

/**
 * This item is used to display an empty view
 */
data class EmptyView(val content: CaltaRixNoResultsContent) : ListItem {
    /**
     * Constant, so every EmptyView item has the same list identity.
     */
    override val identifier = "EMPTY_VIEW"
}
