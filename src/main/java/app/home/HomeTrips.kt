package app.home

import app.coroutines.TripDependencies
import app.coroutines.TripFlowLambda
import app.i18n.I18n
import app.notices.HomeTripViewData
import app.result.Result
import app.trips.timeline.DeviceRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import org.koin.java.KoinJavaComponent.get

/**
 * coroutines26 (written): the home tab's trips as the first commit's home use case maps them: on the device's id,
 * TripFlowLambda follows the device's trips and maps each list through TripTimelineLambda (trips ended more than three
 * days ago left out, the rest in ByAmountComparator's order, each with its next best step; the analytics user
 * properties set). A failed load is no trips; a pending one is skipped. The repositories and the clock come from Koin.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun homeTrips(i18N: I18n): Flow<List<HomeTripViewData>> {
    val dependencies = TripDependencies(get(app.trips.timeline.TripRepository::class.java), get(app.datetime.DateTimeProvider::class.java), i18N)
    @Suppress("UNCHECKED_CAST")
    return get<DeviceRepository>(DeviceRepository::class.java).deviceIdFlow.transformLatest(TripFlowLambda(dependencies)).mapNotNull {
        when (it) {
            is Result.Success -> it.value as List<HomeTripViewData>
            is Result.Error -> emptyList()
            else -> null
        }
    }
}
