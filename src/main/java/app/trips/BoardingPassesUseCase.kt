package app.trips

import app.alerts.ApolloTripRepository
import app.boardingpass.BoardingPassViewData
import app.boardingpass.BoardingPassesViewData
import app.flight3.AddDeviceTripMutation
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineBoardingPasses
import app.home.tiles.TripTab
import app.models.types.NoticesInput
import app.models.types.TripInput
import app.notices.ConsentSession
import app.result.Result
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
 * whose details (TripQuery) hold the passes of its boarding-pass timeline events. Pending first, then the passes after each
 * refresh; a failed read ends in an error.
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
            }
            .map<_, Result<BoardingPassesViewData?>> { details ->
                Result.Success(details?.let { trip ->
                    BoardingPassesViewData(trip.timelineEvents.mapNotNull { it.values as? TimelineBoardingPasses }.flatMap { event ->
                        event.boardingPasses.map {
                            BoardingPassViewData(it.boardingDatetime.utc, it.localBoardingDatetime, it.departureAirportName, it.departureAirportCode,
                                it.arrivalAirportName, it.arrivalAirportCode, it.flightDesignator, (it.localBoardingDatetime ?: it.boardingDatetime.local).date,
                                it.gate, it.seat, it.boardingGroup, "${it.firstName} ${it.lastName}", it.boardingClass, it.sequenceNumber, it.boardingPass,
                                it.pkpassUrl, it.hasTsaPrecheck, it.carryOnBagInformation)
                        }
                    })
                })
            }
            .onStart { emit(Result.Pending()) }
            .catch { emit(Result.Error(it)) }
}
