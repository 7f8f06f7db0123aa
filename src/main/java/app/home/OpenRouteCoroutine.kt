/*
 * Runs openRouteAfterDelay with the home view model's own navigation delegate.
 */
package app.home

internal suspend fun openRouteCoroutine(homeViewModel2: HomeViewModel2, str: String) {
    HomeViewModel2.openRouteAfterDelay(homeViewModel2, homeViewModel2.mainNavigationDelegate, str)
}
