package app.navigation

import app.destinations.ActionPayload
import app.destinations.SelectTabRoute
import app.destinations.SharedTripPreviewSheet
import app.destinations.WebViewRoute
import app.flow.TabBarViewModel
import app.home.HomeViewModel2
import app.home.openSharedTripPreview
import kotlinx.coroutines.flow.FlowCollector

/**
 * The tab bar's collector of deep-link routes (the first commit's `app/flow/StageContinuation` holds the frame of its
 * `handle`; the rest of it is nowhere, so its body is the tab bar's route handling): a tab's route selects the tab,
 * any other route opens over the tabs.
 */
class RouteHandler(private val tabBar: TabBarViewModel) : FlowCollector<ActionPayload?> {
    override suspend fun emit(value: ActionPayload?) = handle(value)

    @Suppress("RedundantSuspendModifier")
    suspend fun handle(route: ActionPayload?) {
        when (route) {
            // A shared trip's link selects home, which opens the trip's preview.
            is SelectTabRoute -> tabBar.selectTab(route.tab).also { (route.bottomSheetAction as? SharedTripPreviewSheet)?.let { (tabBar.homeViewModel as HomeViewModel2).openSharedTripPreview(it) } }
            // The router's web route has no close of its own: closing it comes back to the tabs.
            is WebViewRoute -> tabBar.updateRoute(route.copy(resetBlock = { tabBar.resetRoute() }))
            null -> Unit
            else -> tabBar.updateRoute(route)
        }
    }
}
