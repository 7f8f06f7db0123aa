/*
 * Takes the untyped result of a screen opened from MoreActionCallback, casts it according to
 * caseId and forwards it. A NavigationAction goes to TripDetailsCoroutine, a SearchType goes to
 * analytics and SearchTypeSelectedCoroutine, and a CardState goes to the view model's snackbar
 * field.
 */
package app.more

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.search.SearchType
import app.home.tiles.NavigationAction
import app.components3.CardState
import kotlinx.coroutines.launch

class MoreResultCallback(
    private val viewModel: MoreScreenViewModel,
    private val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                // The cast throws ClassCastException for any other type, including null.
                val tripDetailsAction = value as NavigationAction
                viewModel.coroutineScope.launch {
                    TripDetailsCoroutine(tripDetailsAction, viewModel).invoke()
                }
            }
            1 -> {
                // As in case 0, null or any type other than SearchType throws here.
                val searchType = value as SearchType
                Analytics.logEvent(
                    AnalyticsEvent(
                        name = "flight_tracker_select_search_type",
                        parameters = mapOf("input_selection" to searchType.value)
                    )
                )
                viewModel.coroutineScope.launch {
                    SearchTypeSelectedCoroutine(viewModel, searchType).invoke()
                }
            }
            else -> {
                // Any caseId other than 0 and 1, including 2, expects a
                // CardState.
                val snackbar = value as CardState?
                viewModel.snackbar = snackbar
            }
        }
    }
}
