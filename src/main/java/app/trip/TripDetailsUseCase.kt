package app.trip

import app.notices.ConsentSession
import app.notices.TripDetailsViewData
import app.result.Result
import app.timeline.TimelineSortMode
import app.home.tiles.TripTab
import app.flight5.Identified
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** One trip of the device with its timeline, as the trip details show it, and its refresh. */
interface TripDetailsUseCase {
    /** Pending until the device's trips load, then the trip (Success) or why it can't be had (Error). */
    fun tripDetails(tripId: String): Flow<Result<TripDetailsViewData>>

    suspend fun refreshTripDetails(tripId: String)
}

/**
 * Reads the trip from the device's trips. The timeline items per tab come from the trip's timeline sections
 * (app/coroutines/TimelineSectionsMapping, not in the build yet): until then each trip's timeline is empty.
 */
class TripDetailsUseCaseImpl(private val trips: ConsentSession) : TripDetailsUseCase {
    override fun tripDetails(tripId: String): Flow<Result<TripDetailsViewData>> = trips.trips().map { list ->
        val trip = list?.firstOrNull { it.id == tripId }
        when {
            list == null -> Result.Pending()
            trip == null -> Result.Error(NoSuchElementException("No trip $tripId on this device"))
            else -> Result.Success(TripDetailsViewData(trip, emptyMap<TripTab, Map<TimelineSortMode, List<Identified>>>()))
        }
    }.onStart { emit(Result.Pending()) }.catch { emit(Result.Error(it)) }

    override suspend fun refreshTripDetails(tripId: String) = trips.refreshTrips()
}
