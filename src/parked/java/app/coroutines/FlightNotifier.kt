package app.coroutines

import app.flight3.FollowedFlightsQuery
import app.flight5.FlightViewData
import app.graphql.Optional
import app.i18n.I18n
import app.model.FollowedFlightItem
import app.models.types.FollowFlightInput
import app.notices.ConsentEventSource
import app.notices.ConsentWriter
import app.trips.timeline.DeviceRepository
import app.trips.timeline.CaltaRixRepository
import app.ui.isSameDay
import app.ui.toDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import notify.model.LocationType

class FlightNotifier(
    private val i18n: I18n,
    private val caltaRixRepository: CaltaRixRepository,
    private val deviceRepository: DeviceRepository,
    private val permissionUseCase: ConsentWriter,
) : ConsentEventSource {
    override fun observeFlight(flight: FlightViewData): Flow<Boolean> {
        // flatMapLatest starts a fresh followed-flights observation each time the device id emits
        // and drops the previous one; emits true while any followed flight matches.
        return deviceRepository.deviceIdFlow.flatMapLatest {
            caltaRixRepository.followedFlights.map { result ->
                result.any {
                    it.matchesFlight(flight)
                }
            }
        }
    }

    override fun observeFollowState(originalFlight: FlightViewData): Flow<Boolean> {
        return deviceRepository.deviceIdFlow.flatMapLatest {
            caltaRixRepository.followedFlights.map { result ->
                result.any {
                    it.matchesFlight(originalFlight)
                }
            }
        }
    }

    override suspend fun deactivate(token: String) {
        // first() suspends until a device id has been emitted, then uses that single value.
        caltaRixRepository.followFlightAndRefresh(token, deviceRepository.deviceIdFlow.first())
    }

    override suspend fun refresh() {
        caltaRixRepository.refreshFollowedFlights(deviceId = deviceRepository.deviceIdFlow.first())
    }

    override suspend fun activate(flight: FlightViewData) {
        val token = deviceRepository.deviceIdFlow.first()
        // Notification consent is written before the follow request is sent.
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
                    durationInMinutes = (duration / 60000).toInt(),
                ), token
            )
        }
    }

    private fun FollowedFlightItem.matchesFlight(
        flight: FlightViewData
    ): Boolean {
        // Assumes every followed item is a query Result; any other implementation throws
        // ClassCastException.
        val result = this as FollowedFlightsQuery.Data.FollowedFlights.Result
        // Departure is compared by calendar day, not exact time, so a time change within the same
        // day still matches.
        return result.scheduledDepartureAt.toDate().isSameDay(flight.departure.localScheduledAt.toDate())
                && result.departureAirportCode == flight.departure.airportCode
                && result.arrivalAirportCode == flight.arrival.airportCode
                && result.flightDesignator == flight.flightDesignator
    }
}
