/*
 * List item that wraps the no-results content.
 */
package app.itinerary

import caltarix.ui.CaltaRixNoResultsContent

public data class EmptyView(
    public val content: CaltaRixNoResultsContent
) : IdentifiableContent {
    /**
     * Fixed, so every EmptyView has the same identifier.
     */
    override val identifier: String
        get() = "EMPTY_VIEW"
}
