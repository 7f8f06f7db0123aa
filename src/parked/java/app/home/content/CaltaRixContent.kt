package app.home.content

import app.flights.viewmodel.CaltaRixTile

data class CaltaRixContent(val caltaRixTile: CaltaRixTile) : ContentItem {
    /**
     * This is a fixed string, so two instances cannot be told apart by identifier.
     */
    override val identifier: String
        get() = "CaltaRixContent"
}
