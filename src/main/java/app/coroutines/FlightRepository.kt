/*
 * Serves flight search, route and flight-status data as flows built from cached data sources, plus
 * a nearby-airports flow driven by location permission and position. Route and status reads build
 * a cache request, map the raw result and pass it through DeduplicateCollector. The matching
 * refresh and fetch calls build the same kind of request and suspend until its first result, while
 * refresh and refreshAll invalidate the whole repository. The companion turns search configuration
 * into airport cards: buildSearchResult makes a near-me section by great-circle distance and a
 * full section sorted by location, and buildFlightCard nests destination sections through a second
 * buildSearchResult call.
 */
package app.coroutines

import app.cache2.FetchPolicy
import app.cache.apollo.CacheRequestFactory
import app.data.repository.FlightStatusDataMapper
import app.data.repository.FlightStatusResultFlow
import app.alerts.FlightRepository as CaltaRixRepositoryImpl
import app.data.repository.RouteFlightsMapper
import app.data.repository.RouteFlightsResultFlow
import app.flight3.FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result as FlightData
import app.flight3.FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result.Airport
import app.flow.mapResult
import app.i18n.I18n
import app.models.types.GetFlightStatusFlightsByAirportsInput
import app.models.types.GetFlightStatusFlightsByFlightDesignatorInput
import app.notices.ConsentPolicy
import app.notices.CaltaRixAirportSections
import app.notices.CaltaRixAirportViewData
import app.result.Result
import app.ui.Conversions
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import app.trips.timeline.CaltaRixRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import notify.model.GeoPoint
import notify.model.LocationService
import notify.model.LocationType
import notify.model.PermissionService
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Every method casts caltaRixRepository to CaltaRixRepositoryImpl, so any other
 * CaltaRixRepository fails with ClassCastException when the method is called.
 */
class FlightRepository(
    val caltaRixRepository: CaltaRixRepository,
    val permissionService: PermissionService,
    val locationService: LocationService,
    val i18N: I18n
) : ConsentPolicy {

    /**
     * Example: if today falls in month M of year Y, a date in M of Y wins even when it is earlier
     * than today; failing that, the first date after today in list order; failing that, the list's
     * first entry. An empty list throws NoSuchElementException from first().
     */
    override fun selectClosestDate(dates: List<*>): Conversions {
        // The cast is unchecked, so an element of another type only fails once its value is read
        // inside the lambdas below.
        dates as List<Conversions>

        // Read from the system clock on each call, so the chosen date can change from one day to
        // the next.
        val today = DateTime.now().date

        // find date in same month and same year, else the first later date, else the first date
        return dates.find {
            val month = it.value.month
            val currentMonth = today.month
            // The year is compared the same way from today and from each date.
            val currentYear = today.year
            month == currentMonth && currentYear == it.value.year
        } ?: dates.firstOrNull { it.value > today }
        ?: dates.first()
    }

    override fun observeFlights(): Flow<*> {
        // The unchecked cast to Flow<Result<*>> lets mapResult apply SearchConfigMapper to each
        // successful search-config result.
        return ((caltaRixRepository as CaltaRixRepositoryImpl).observeSearchConfig() as Flow<Result<*>>).mapResult(SearchConfigMapper())
    }

    override fun fetchRouteFlights(
        departureDate: Date,
        departureCode: String,
        arrivalCode: String
    ): Flow<*> {
        val repositoryImpl = caltaRixRepository as CaltaRixRepositoryImpl
        // The input takes the arrival code first, in the same order refreshRoute uses, so the two
        // requests differ only in fetch policy.
        val request = CacheRequestFactory.createFlightStatusByAirportsCache(
            GetFlightStatusFlightsByAirportsInput(arrivalCode, departureCode, departureDate),
            FetchPolicy.USE_CACHE
        )
        return repositoryImpl.flightStatusByAirportsDataSource.fetch(request)
            .mapResult(RouteFlightsMapper())
            .mapResult(DeduplicateCollector(this))
    }

    /**
     * Same as refresh: both invalidate the whole repository.
     */
    override suspend fun refreshAll() {
        (caltaRixRepository as CaltaRixRepositoryImpl).invalidate()
    }

    override suspend fun fetchFlightStatus(flightDesignator: String, departureDate: Date) {
        val repositoryImpl = caltaRixRepository as CaltaRixRepositoryImpl
        // No fetch policy is passed here, unlike the airports requests; observeFlightStatus builds
        // the same request, and this call suspends until that request's first result arrives.
        val request = CacheRequestFactory.createFlightStatusByDesignatorCache(
            GetFlightStatusFlightsByFlightDesignatorInput(departureDate, flightDesignator)
        )
        FlightStatusResultFlow(repositoryImpl.flightStatusByFlightDesignatorDataSource.fetch(request)).first()
    }

    override fun observeNearbyFlights(): Flow<*> {
        // When the permission state changes, transformLatest cancels the location flow started for
        // the previous state; likewise, a new location cancels the previous processFlow run.
        // distinctUntilChanged drops equal consecutive outputs, and flowOn moves all upstream work
        // to Dispatchers.IO.
        return permissionService.getPermissionState(LocationType.LOCATION)
            .transformLatest(LocationFlowCollector(this))
            .transformLatest<Any?, Any?> { processFlow(it as GeoPoint?, this) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    override suspend fun refreshRoute(departureCode: String, arrivalCode: String, departureDate: Date) {
        val repositoryImpl = caltaRixRepository as CaltaRixRepositoryImpl
        val request = CacheRequestFactory.createFlightStatusByAirportsCache(
            GetFlightStatusFlightsByAirportsInput(arrivalCode, departureCode, departureDate),
            FetchPolicy.REFRESH_CACHE
        )
        // Waits for a single result from the REFRESH_CACHE request, so the caller resumes only
        // after the route data has been refetched.
        RouteFlightsResultFlow(repositoryImpl.flightStatusByAirportsDataSource.fetch(request)).first()
    }

    override fun observeFlightStatus(departureDate: Date, flightDesignator: String): Flow<*> {
        val repositoryImpl = caltaRixRepository as CaltaRixRepositoryImpl
        val request = CacheRequestFactory.createFlightStatusByDesignatorCache(
            GetFlightStatusFlightsByFlightDesignatorInput(departureDate, flightDesignator)
        )
        return repositoryImpl.flightStatusByFlightDesignatorDataSource.fetch(request)
            .mapResult(FlightStatusDataMapper())
            .mapResult(DeduplicateCollector(this))
    }

    override suspend fun refresh() {
        (caltaRixRepository as CaltaRixRepositoryImpl).invalidate()
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Returns null only when showFlight is true and the airport has no route with a known
         * destination; with showFlight false, a card without destination sections is made. The id
         * joins the search type and code, for example ALL-ABC.
         */
        fun buildFlightCard(airport: Airport, searchType: String, currentAirport: FlightData, showFlight: Boolean, geoPoint: GeoPoint?): CaltaRixAirportViewData? {
            val flights = if (showFlight) {
                // Arrival codes with no matching entry in airports are dropped by mapNotNull; a
                // departure airport with no route gives an empty list.
                currentAirport.airportRoutes.find { it.departureAirportCode == airport.airportCode }?.arrivalAirportCodes?.mapNotNull { code ->
                    currentAirport.airports.find { it.airportCode == code }
                } ?: emptyList()
            } else emptyList()

            return if (flights.isNotEmpty().or(showFlight.not())) {
                val destinationAirport = when (showFlight) {
                    // The nested call passes hasSubItem false, so destination cards get no
                    // sections of their own and the nesting stops at two levels.
                    true -> buildSearchResult(flights = flights, currentAirport = currentAirport, hasSubItem = false, geoPoint = geoPoint)
                    false -> null
                }
                CaltaRixAirportViewData(
                    "$searchType-${airport.airportCode}",
                    "${airport.cityName}, ${airport.countryName}",
                    "${airport.airportCode} - ${airport.airportName}",
                    airport.airportCode,
                    destinationAirport
                )
            } else null
        }

        /**
         * The NEAR_ME list keeps distance order and is empty when geoPoint is null; the ALL list
         * covers every flight airport that yields a card, sorted by its location text.
         */
        fun buildSearchResult(flights: List<Airport>, currentAirport: FlightData, hasSubItem: Boolean, geoPoint: GeoPoint?): CaltaRixAirportSections {

            // Airports closer than 300 km, nearest first (haversine distance, Earth radius 6371 km)
            val nearbyDestinationAirports = geoPoint?.let { resolvedGeoPoint ->
                flights.map { airport ->
                    val airportCoordinates = GeoPoint(airport.latitude, airport.longitude)
                    val longitudeDifferenceRadians = Math.toRadians(airportCoordinates.longitude) - Math.toRadians(resolvedGeoPoint.longitude)
                    val latDifferenceRadians = Math.toRadians(airportCoordinates.latitude) - Math.toRadians(resolvedGeoPoint.latitude)

                    val a = sin(latDifferenceRadians / 2).pow(2.0) +
                        sin(longitudeDifferenceRadians / 2).pow(2.0) *
                        (cos(Math.toRadians(airportCoordinates.latitude)) * cos(Math.toRadians(resolvedGeoPoint.latitude)))
                    val distance = asin(sqrt(a)) * 2 * 6371

                    // Rounds to one decimal place: 123.456 km becomes round(1234.56) = 1235, then
                    // 123.5, before the 300 km filter is applied.
                    AirportAndDistance(airport, round(distance * 10) / 10)
                }.filter { it.distanceToUserInKilometer < 300.0 }
                    .sortedWith(ByDistanceKmComparator())
                    .map { it.airport }
            } ?: emptyList()

            return CaltaRixAirportSections(
                nearbyDestinationAirports.mapNotNull { buildFlightCard(airport = it, searchType = "NEAR_ME", currentAirport = currentAirport, showFlight = hasSubItem, geoPoint = geoPoint) },
                flights
                    .mapNotNull { buildFlightCard(airport = it, searchType = "ALL", currentAirport = currentAirport, showFlight = hasSubItem, geoPoint = geoPoint) }
                    .sortedWith(compareBy { it.location })
            )
        }
    }
}
