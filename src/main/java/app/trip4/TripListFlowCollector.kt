/*
 * Converts each emitted trip list into card view models for a single tab. It keeps the trips whose
 * active status matches the tab, sorts them with a comparator chosen by tab, wraps each trip in a
 * TripCardViewModel and emits the whole list downstream in one call.
 */
package app.trip4

import app.components2.TripListTab
import app.datetime.DateTimeProvider
import app.destinations.MainNavigationDelegate
import app.i18n.I18n
import app.notices.TripViewData
import com.soywiz.klock.days
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TripListFlowCollector(
    private val downstream: FlowCollector<List<TripCardViewModel>>,
    private val viewModel: TripListViewModel,
    private val dateTimeProvider: DateTimeProvider,
    private val tab: TripListTab,
    private val i18N: I18n,
    private val mainNavigationDelegate: MainNavigationDelegate,
    private val formatter: Formatter,
    private val coroutineScope: CoroutineScope,
) : FlowCollector<List<TripViewData>> {

    override suspend fun emit(value: List<TripViewData>) {
        // A trip counts as active until three days after realEndsAt, measured against the current
        // UTC time. For example, a trip ending on the 10th at noon stays active until noon on the
        // 13th. Any tab other than ACTIVE receives only inactive trips.
        val filteredTrips = value.filter { trip ->
            val isActive = dateTimeProvider.now().utc < trip.realEndsAt + 3.days
            (tab == TripListTab.ACTIVE && isActive) || (tab != TripListTab.ACTIVE && !isActive)
        }
        val sortedTrips = filteredTrips.sortedWith(
            if (tab == TripListTab.ACTIVE) ActiveFirstComparator() else PastFirstComparator()
        )
        // New card view models are built on every emission. Each card gets callbacks that point
        // back to the owning list view model.
        val tripViewModels = sortedTrips.map { trip ->
            TripCardViewModel(
                i18N = i18N,
                trip = trip,
                mainNavigationDelegate = mainNavigationDelegate,
                formatter = formatter,
                coroutineScope = coroutineScope,
                deleteFailed = TripItemCallbacks(viewModel, i18N, coroutineScope)
            )
        }
        downstream.emit(tripViewModels)
    }
}
