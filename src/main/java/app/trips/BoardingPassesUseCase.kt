package app.trips

import app.alerts.ApolloTripRepository
import app.coroutines.TripSegmentMapper
import app.boardingpass.BoardingPassesViewData
import app.flight3.AddDeviceTripMutation
import app.home.tiles.TripTab
import app.models.types.NoticesInput
import app.models.types.TripInput
import app.notices.ConsentSession
import app.result.Result
import app.trips.timeline.TripWithTimeline
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

/**
 * A trip's boarding passes: the device's trip with that id names its booking (number, departure date, first traveler),
 * whose details (TripQuery) hold the passes of the tab's boarding-pass timeline event (the first commit's TripSegmentMapper).
 * Pending first, then the passes after each refresh; a failed read ends in an error.
 */
class BoardingPassesUseCase(private val trips: ConsentSession, private val tripRepository: ApolloTripRepository) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getBoardingPasses(tripId: String, tripTab: TripTab): Flow<Result<BoardingPassesViewData?>> =
        trips.trips().mapNotNull { list -> list?.firstOrNull { it.id == tripId } as? AddDeviceTripMutation.Data.AddDeviceTrip.Result }
            .distinctUntilChanged { a, b -> a.id == b.id }
            .flatMapLatest { trip ->
                val traveler = trip.travelers.first()
                tripRepository.observeTrip(tripId, TripInput(trip.bookingNumber, trip.localStartsAt.date, traveler.firstName, traveler.lastName),
                    NoticesInput(trip.bookingAt.local.date, emptyList()))
                    .map<_, Result<BoardingPassesViewData?>> { details ->
                        // The first commit's mapper: the passes of the tab's first boarding-pass event.
                        Result.Success(details?.let { TripSegmentMapper(tripTab)(TripWithTimeline(trip, it.timelineEvents, it.reminders)) })
                    }
            }
            .onStart { emit(Result.Pending()) }
            .catch { emit(Result.Error(it)) }
}
