package app.trip

import app.alerts.ApolloTripRepository
import app.coroutines.timelineSections
import app.datetime.DateTimeProvider
import app.flight3.AddDeviceTripMutation
import app.i18n.I18n
import app.model.Placement
import app.models.types.NoticesInput
import app.models.types.RefreshType
import app.models.types.TripInput
import app.models.types.TripSection
import app.notices.ConsentSession
import app.notices.ConsentSink
import app.notices.TripDetailsViewData
import app.result.Result
import app.trips.timeline.TripRepository
import app.trips.timeline.TripWithTimeline
import datetime.format.Formatter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

/** One trip of the device with its timeline, as the trip details show it, and its refresh. */
interface TripDetailsUseCase {
    /** Pending until the device's trips load, then the trip (Success) or why it can't be had (Error). */
    fun tripDetails(tripId: String): Flow<Result<TripDetailsViewData>>

    suspend fun refreshTripDetails(tripId: String)

    /** The first commit's refresh of some of the trip's [sections]; the trip's details are fetched again whole. */
    suspend fun refresh(tripId: String, type: RefreshType, sections: List<TripSection>) = refreshTripDetails(tripId)

    /** The first commit's pull refresh (app/trip3/TripRefreshContinuation) of the trip's [scopes]: as [refreshTripDetails]. */
    suspend fun refreshTrip(tripId: String, source: app.types.RefreshSource, scopes: List<app.types.RefreshScope>) = refreshTripDetails(tripId)

    /** The first commit's start of the details (ConsentSink.load): the trip's notifications follow its reminders while this runs. */
    suspend fun observeTripExtendedData(tripId: String)
}

/**
 * Reads the trip from the device's trips, then its details (TripQuery, by its booking number, start day and first
 * traveler): the timeline items per tab are the details' timeline sections (app/coroutines/TimelineSectionsMapping).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TripDetailsUseCaseImpl(
    private val trips: ConsentSession,
    private val tripRepository: TripRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val formatter: Formatter,
    private val i18N: I18n,
    private val tripData: ConsentSink,
) : TripDetailsUseCase {
    override fun tripDetails(tripId: String): Flow<Result<TripDetailsViewData>> = trips.trips().flatMapLatest { list ->
        val trip = list?.firstOrNull { it.id == tripId }
        when {
            list == null -> flowOf(Result.Pending())
            trip == null -> flowOf(Result.Error(NoSuchElementException("No trip $tripId on this device")))
            // A failed fetch of the details shows as an error until the trip's next refresh, which fetches them again.
            else -> timeline(trip).map<TripDetailsViewData, Result<TripDetailsViewData>> { Result.Success(it) }
                .retryWhen { cause, _ -> emit(Result.Error(cause)); refreshes.first { it == tripId }; emit(Result.Pending()); true }
        }
    }.onStart { emit(Result.Pending()) }.catch { emit(Result.Error(it)) }

    /** The trip's timeline sections, again after each refresh of its details; none while no details come back. */
    private fun timeline(trip: Placement): Flow<TripDetailsViewData> {
        val booking = trip as AddDeviceTripMutation.Data.AddDeviceTrip.Result
        val traveler = booking.travelers.first()
        val day = booking.localStartsAt.date
        return (tripRepository as ApolloTripRepository)
            .observeTrip(trip.id, TripInput(booking.bookingNumber, day, traveler.firstName, traveler.lastName), NoticesInput(day, emptyList()))
            .map { details ->
                timelineSections(TripWithTimeline(trip, details?.timelineEvents.orEmpty(), details?.reminders.orEmpty()), dateTimeProvider, formatter, i18N)
            }
    }

    override suspend fun refreshTripDetails(tripId: String) {
        refreshes.emit(tripId)
        trips.refreshTrips()
    }

    override suspend fun observeTripExtendedData(tripId: String) = tripData.observeTripExtendedData(tripId)

    // The trips refreshed, for the details that failed to load.
    private val refreshes = MutableSharedFlow<String>(extraBufferCapacity = 1)
}
