package app.flow3

import app.coroutines.MapProductsCollector
import app.model.Placement
import app.notices.TripViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * The device's trips as the trips list shows them; a null list (not loaded) is skipped. Each list is logged and
 * mapped by the first commit's app/coroutines/MapProductsCollector (last stop, flag, trip name).
 */
@Suppress("UNCHECKED_CAST")
fun Flow<List<Placement>?>.asFlow(): Flow<List<TripViewData>> =
    filterNotNull().map(MapProductsCollector(2, null) as suspend (List<Placement>) -> List<TripViewData>)

/** One upstream collection shared by every collector, the latest value replayed to each new one. */
fun <T> Flow<T>.shared(scope: CoroutineScope): Flow<T> = shareIn(scope, SharingStarted.Lazily, 1)
