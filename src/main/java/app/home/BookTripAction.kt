/*
 * Builds a no-argument click handler that logs a book_trip_start analytics event and then opens
 * the itinerary flow through the home view model's navigation delegate. It passes along any trip
 * links and the home view model's refresh function.
 */
package app.home

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.booktrip.BookTripNavigationData as ItineraryNavigationData
import app.navigation.AppNavigationViewModel
import app.notices.LinkItem

/**
 * trips may be null, and that null is passed on to the itinerary navigation as is.
 */
class BookTripAction(private val itemId: Int, private val viewModel: HomeViewModel2, private val trips: List<LinkItem>?) : () -> Unit {

    override fun invoke() {
        when (itemId) {
            // Index 0 and the else branch run identical code, so every itemId gives the same event
            // and the same navigation.
            0 -> {
                // After logging, the delegate is cast to AppNavigationViewModel, which throws
                // ClassCastException for any other type. A null trips list sends null navigation
                // data. A non-null list is wrapped by the ItineraryNavigationData constructor, and
                // viewModel::refresh goes along as a callback.
                Analytics.logEvent(
                    event = AnalyticsEvent(
                        name = "book_trip_start",
                        parameters = emptyMap()
                    )
                )
                (viewModel.mainNavigationDelegate as AppNavigationViewModel).navigateToItinerary(
                    trips?.let(::ItineraryNavigationData),
                    viewModel::refresh
                )
            }
            else -> {
                Analytics.logEvent(
                    event = AnalyticsEvent(
                        name = "book_trip_start",
                        parameters = emptyMap()
                    )
                )
                (viewModel.mainNavigationDelegate as AppNavigationViewModel).navigateToItinerary(
                    trips?.let(::ItineraryNavigationData),
                    viewModel::refresh
                )
            }
        }
    }
}
