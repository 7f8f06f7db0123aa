/*
 * Deletes a trip on behalf of the delete button. The button is set to loading and disabled, a
 * delete_trip event is logged, and the deletion runs through tripListUseCase. Both success and
 * failure restore the button before closeAction is called, so it is never left loading unless the
 * coroutine is cancelled.
 */
package app.trip4

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.notices.ConsentSession
import app.viewmodels.LoadingViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun deleteTrip(loadingViewModel: LoadingViewModel, navigationViewData: TripCardMoreActionsNavigationViewData, tripListUseCase: ConsentSession, closeAction: (MoreActionsEvent) -> Unit) {
    loadingViewModel.isLoading = true
    loadingViewModel.isEnabled = false
    // The event is logged before the delete call, so failed deletions are counted too. Example:
    // 216,000,000 ms after the end gives 2 days. The division truncates toward zero, so a trip
    // ending 1.5 days in the future gives -1.
    Analytics.logEvent(
            event = AnalyticsEvent(
                name = "delete_trip",
                parameters = mapOf(
                    // Whole days elapsed since the trip ended
                    "time_after_trip" to ((Analytics.session.currentTime() - navigationViewData.endsAt.unixMillis) / 86400000
                    ).toLong().toString(),
                )
            )
        )
    // Success reports ExploreData to closeAction; cancellation is rethrown, and any other
    // Throwable is caught and reported as TripEvent.
    try {
        tripListUseCase.deleteTrip(tripId = navigationViewData.tripId)
        loadingViewModel.isLoading = false
        loadingViewModel.isEnabled = true
        closeAction.invoke(ExploreData)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (tripDeletionFailure: Throwable) {
        loadingViewModel.isLoading = false
        loadingViewModel.isEnabled = true
        closeAction.invoke(TripEvent)
    }
}
