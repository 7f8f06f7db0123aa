package app.flow3

import app.model.Placement
import app.notices.TripViewData
import app.ui.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * The device's trips as the trips list shows them; a null list (not loaded) is skipped. The first commit's
 * mapping (app/coroutines/MapProductsCollector: last stop, flag, trip name, analytics) waits for app/trip2/TripUtils.
 */
fun Flow<List<Placement>?>.asFlow(): Flow<List<TripViewData>> = filterNotNull().map { trips ->
    trips.map { TripViewData(it.id, Timestamp(it.minScore), Timestamp(it.maxScore), Timestamp(it.maxScore), it.title, null, null, true, it.description) }
}

/** One upstream collection shared by every collector, the latest value replayed to each new one. */
fun <T> Flow<T>.shared(scope: CoroutineScope): Flow<T> = shareIn(scope, SharingStarted.Lazily, 1)
