package app.home.content

import app.flights.viewmodel.FollowedFlightsContract

/** The home's flight tracker: its followed flights (the first commit's HomeViewModel2 puts a FollowedFlightsViewModelImpl here). */
data class CaltaRixContent(val caltaRixTile: FollowedFlightsContract) : ContentItem {
    /**
     * This is a fixed string, so two instances cannot be told apart by identifier.
     */
    override val identifier: String
        get() = "CaltaRixContent"
}
