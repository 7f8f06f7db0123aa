/*
 * For a NavigateToBluebox action, opens the trip details web page; any other action only resets
 * the route with true.
 */
package app.more

import app.home.tiles.NavigateToBluebox
import app.home.tiles.NavigationAction

class TripDetailsCoroutine(
    private val tripAction: NavigationAction,
    private val viewModel: MoreScreenViewModel
) {

    suspend operator fun invoke() {
        when (tripAction) {
            is NavigateToBluebox -> viewModel.openTripDetailsUrl(tripAction.url)
            else -> viewModel.mainNavigationDelegate.resetRoute(true)
        }
    }
}
