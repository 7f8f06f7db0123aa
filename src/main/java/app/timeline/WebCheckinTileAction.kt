package app.timeline

import app.destinations.openUrl
import app.home.tiles.EmptyResult
import app.trip.events.BeginOnlineCheckin
import app.trip.events.CompleteOnlineCheckin

/**
 * Index 0 starts online check-in. Every other index records completion and refreshes the tile.
 * (The first commit's TripActionLambda, which WebCheckinTile's button names WebCheckinTileAction.)
 */
class WebCheckinTileAction(
    @JvmField val owner: WebCheckinTile,
    @JvmField val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                // starts online check-in; index 1 is handed over as the completion callback
                val tile = owner
                // The begin event is reported before navigation starts.
                tile.onClickAnalyticsAction(BeginOnlineCheckin(tile.dateFormatter))
                // A new instance is created for each start and holds the same tile.
                val checkInComplete = WebCheckinTileAction(tile, 1)
                // The check-in page opens in the web view with the exit link as its exit query; closing it completes.
                tile.mainNavigationDelegate.openUrl(tile.linkUrl, tile.exitLink, checkInComplete)
            }
            else -> {
                val completedTile = owner
                // Completion is reported before the refresh request.
                completedTile.onClickAnalyticsAction(CompleteOnlineCheckin(completedTile.dateFormatter))
                // The refresh is requested with the EmptyResult singleton.
                completedTile.refreshAction(EmptyResult)
            }
        }
    }
}
