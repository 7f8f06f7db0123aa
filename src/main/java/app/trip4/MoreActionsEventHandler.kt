/*
 * Handles the events reported by a trip card's more-actions sheet. The suspend share flow is
 * launched in coroutineScope, and the other events are handled synchronously in invoke.
 */
package app.trip4

import app.destinations.MainNavigationDelegate
import app.notices.TripViewData
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MoreActionsEventHandler(
    private val coroutineScope: CoroutineScope,
    private val deleteFailed: () -> Unit,
    private val mainNavigationDelegate: MainNavigationDelegate,
    private val trip: TripViewData,
    private val i18N: I18n,
) : (MoreActionsEvent) -> Unit {

    override fun invoke(event: MoreActionsEvent) {
        // deleteTrip reports ExploreData on success and TripEvent on failure. A successful delete
        // therefore resets the route with true, and a failed one only calls deleteFailed.
        when (event) {
            is ShareEvent -> coroutineScope.launch {
                deleteTripSucceeded(mainNavigationDelegate, trip, coroutineScope, i18N)
            }
            is TripEvent -> deleteFailed()
            is ExploreData -> mainNavigationDelegate.resetRoute(true)
            is DismissEvent -> mainNavigationDelegate.resetRoute(true)
        }
    }
}
