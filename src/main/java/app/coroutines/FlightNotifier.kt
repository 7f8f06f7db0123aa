/*
 * Tracks which flights a device follows and exposes each flight's status and follow state as flows
 * tied to the device id. Suspend actions read the device id once with first(). The observing flows
 * follow deviceIdFlow with transformLatest, so a new device id restarts the work. Activation asks
 * for notification permission and then sends a follow request built from the flight's designator,
 * carrier, airports, local scheduled times and duration. matchesFlight defines when a server's
 * followed-flight entry counts as the same flight as a given view.
 */
package app.coroutines

import app.alerts.FlightRepository as CaltaRixRepositoryImpl
import app.flight3.FollowedFlightsQuery
import app.flight5.FlightViewData
import app.flow3.toSharedFlow
import com.apollographql.apollo.api.Optional
import app.i18n.I18n
import app.models.types.FollowFlightInput
import app.notices.FollowState
import app.notices.NotFollowing
import app.result.Result
import app.notices.ConsentEventSource
import app.notices.ConsentWriter
import app.trips.timeline.DeviceRepository
import app.trips.timeline.CaltaRixRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import notify.model.LocationType

class FlightNotifier(
    @JvmField val i18n: I18n,
    private val caltaRixRepository: CaltaRixRepository,
    private val deviceRepository: DeviceRepository,
    private val permissionUseCase: ConsentWriter,
) : ConsentEventSource {
    /** The device's followed flights as the server last answered. */
    fun followedFlights(deviceId: String): Flow<List<FollowedFlightsQuery.Data.FollowedFlights.Result>> =
        ((caltaRixRepository as CaltaRixRepositoryImpl).observeFollowedFlights(deviceId) as Flow<Result<*>>).toSharedFlow()
            .map { (it as FollowedFlightsQuery.Data).followedFlights.result }

    /**
     * The flight's latest status: the matching followed flight (its live status, else its schedule), else the flight as given.
     * transformLatest starts a fresh observation each time the device id emits and drops the previous one.
     */
    override fun observeFlight(flight: FlightViewData): Flow<Result<FlightViewData>> {
        return deviceRepository.deviceIdFlow.transformLatest { StringKeyedFlowTransform(this@FlightNotifier, flight).transform(this, it) }
    }

    /** Following (with the follow's id) while a followed flight matches, else NotFollowing. */
    override fun observeFollowState(originalFlight: FlightViewData): Flow<FollowState> {
        // The DeviceScopedFetcher instance is built once per call with this notifier and the
        // original flight, and is passed directly as the transform that runs for each device id.
        return deviceRepository.deviceIdFlow.transformLatest(DeviceScopedFetcher(this, originalFlight))
    }

    override suspend fun deactivate(token: String) {
        // This suspends until deviceIdFlow emits, then passes the given token first and the device
        // id second to followFlightAndRefresh.
        caltaRixRepository.followFlightAndRefresh(token, deviceRepository.deviceIdFlow.first())
    }

    override suspend fun refresh() {
        caltaRixRepository.refreshFollowedFlights(deviceId = deviceRepository.deviceIdFlow.first())
    }

    override suspend fun activate(flight: FlightViewData) {
        val token = deviceRepository.deviceIdFlow.first()
        // Permission is requested before the follow request is sent, and the device id serves both
        // as the input's deviceId and as the second argument.
        permissionUseCase.requestPermission(LocationType.NOTIFICATIONS)

        val arrivalAirport = flight.arrival
        val departureAirport = flight.departure
        with(flight) {
            caltaRixRepository.followFlight(
                FollowFlightInput(
                    deviceId = token,
                    flightDesignator = Optional.Present(flightDesignator),
                    operatingCarrier = operatingCarrier,
                    arrivalAirportCode = arrivalAirport.airportCode,
                    scheduledArrivalAt = arrivalAirport.localScheduledAt,
                    departureAirportCode = departureAirport.airportCode,
                    scheduledDepartureAt = departureAirport.localScheduledAt,
                    isCodeShare = Optional.Present(isCodeShare),
                    durationInMinutes = duration.minutes.toInt(),
                ), token
            )
        }
    }

    fun FollowedFlightsQuery.Data.FollowedFlights.Result.matchesFlight(
        flight: FlightViewData
    ): Boolean {
        val result = this
        // Only the calendar date of departure is compared, not the time, so two departures of one
        // designator on the same route and day, such as 08:00 and 20:00, both match.
        return result.scheduledDepartureAt.date == flight.departure.localScheduledAt.date
                && result.departureAirportCode == flight.departure.airportCode
                && result.arrivalAirportCode == flight.arrival.airportCode
                && result.flightDesignator == flight.flightDesignator
    }
}
