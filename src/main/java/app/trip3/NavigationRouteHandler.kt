/*
 * Turns one navigation action into a call on the trip-details view model: an empty result
 * hard-refreshes only the trip's boarding passes, and a reset clears the route.
 */
package app.trip3

import app.home.tiles.EmptyResult
import app.home.tiles.Navigate
import app.home.tiles.NavigateToBluebox
import app.home.tiles.NavigationAction
import app.home.tiles.PhoneCall
import app.home.tiles.ResetNavigation
import app.models.types.RefreshType
import app.models.types.TripSection

internal class NavigationRouteHandler(
  private val action: NavigationAction,
  private val viewModel: TripDetailsViewModel2,
) {

  /**
   * Navigate, Bluebox and phone-call actions each reset the route, wait the device's transition
   * delay, then navigate.
   */
  suspend operator fun invoke() = when (action) {
    is EmptyResult -> viewModel.tripDetailsUseCase.refresh(viewModel.tripId, RefreshType.HARD_REFRESH, listOf(
        TripSection.BOARDING_PASSES))
    is Navigate -> viewModel.showRouteUrl(action.url)
    is NavigateToBluebox -> viewModel.openUrlRoute(action.url)
    is ResetNavigation -> viewModel.mainNavigationDelegate.resetRoute(true)
    is PhoneCall -> viewModel.openPageRoute(action.number)
  }
}
