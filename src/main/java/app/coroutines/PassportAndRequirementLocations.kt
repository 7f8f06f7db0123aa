package app.coroutines

import app.alerts.TripRequirementsRepository
import app.alerts.TripRequirementsResultFlow
import app.cache.apollo.CacheRequest
import app.cache2.ExpiringValue
import app.cache2.FetchPolicy
import app.flight3.TripRequirementsLocationsQuery
import app.flight3.TripRequirementsQuery
import app.notices.TravelRequirementsViewData
import app.flight.adapter.TripRequirementsLocationsAdapter
import app.i18n.I18n
import app.models.types.NoticesFlightInput
import app.models.types.NoticesInput
import app.models.types.TripRequirementsInput
import app.notices.ConsentNamed
import app.notices.ConsentTransformer
import app.notices.PassportAndRequirementInputData
import app.notices.NoticesInputData
import app.notices.PassportAndRequirementLocationPairViewData
import app.notices.PassportContext
import app.notices.RequirementsRequest
import app.result.Result
import app.trips.timeline.DeviceRepository
import app.trips.timeline.PassportAndRequirementRepository
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest

/**
 * The passport and travel-requirements use case. The locations come from TripRequirementsRepository's locations cache;
 * the requirements from its TripRequirementsQuery, asked for this device.
 */
class PassportAndRequirementLocations(
    internal val i18N: I18n,
    internal val passportAndRequirementRepository: PassportAndRequirementRepository,
    private val deviceRepository: DeviceRepository
) : ConsentTransformer {

    /**
     * Each new device id cancels the running FlightStreamCollector and starts another for the
     * same input. The answers come as the result screen reads them: pending first, then each answer as view data
     * (MergeSummaryCollector), or the error.
     */
    override fun mergePending(input: PassportAndRequirementInputData): Flow<Result<TravelRequirementsViewData>> =
        deviceRepository
            .getDeviceId()
            .transformLatest(FlightStreamCollector(this, input))
            .map<Any?, Result<TravelRequirementsViewData>> { Result.Success(MergeSummaryCollector(this)(it as TripRequirementsQuery.Data.TripRequirements)) }
            .onStart { emit(Result.Pending()) }
            .catch { emit(Result.Error(it)) }

    /** The settled answers of the requirements query for the request's device and input. */
    override fun emitEvent(request: RequirementsRequest): Flow<*> =
        TripRequirementsResultFlow(
            passportAndRequirementRepository.fetchTripRequirements(
                deviceId = request.deviceId,
                requirementsRequest = request.input.toRequestEntity(),
                passport = request.input.noticesInput?.toPassportEntity()
            )
        )

    /**
     * The cast throws if the repository is not TripRequirementsRepository. Null lists are handled
     * first, then the result is shaped for the given context (none for the route's airport search). Only answered
     * lists are emitted: while the query is pending or after it failed, nothing is.
     */
    override fun get(passportContext: PassportContext?): Flow<PassportAndRequirementLocationPairViewData> =
        (passportAndRequirementRepository as TripRequirementsRepository)
            .locationsDataSource
            .fetch(
                CacheRequest(
                    TripRequirementsLocationsQuery(),
                    TripRequirementsLocationsAdapter::toJson,
                    TripRequirementsLocationsAdapter::fromJson,
                    "8ae0e081d9216f3fe88c36c6ffee8a455470c30442c10696dd2e262d5cbfbe97",
                    FetchPolicy.USE_CACHE
                )
            )
            .mapNotNull { ((it as? Result.Success)?.value as ExpiringValue<*>?)?.value as TripRequirementsLocationsQuery.Data? }
            .map { FlightSummaryMapper(it.tripRequirementsLocations.result.orEmpty(), passportContext).map() }

    /**
     * Only the first settled answer of the result flow is awaited; it is handed back. Passport
     * is null when noticesInput is null.
     */
    override suspend fun submit(input: PassportAndRequirementInputData): Any? {
        val deviceId = deviceRepository.getDeviceId().first()
        return emitEvent(RequirementsRequest(deviceId, input)).first()
    }

    data class SortablePassportAndRequirementLocationViewData(
        val order: Int,
        val locationViewData: ConsentNamed
    )
}

/** The query input for the form's data (as NoticeMapper.toRequirementEntity builds it): the return date only when set. */
internal fun PassportAndRequirementInputData.toRequestEntity() = TripRequirementsInput(
    countryCode = passportCountry.countryCode,
    departureDate = departureDate,
    flights = flights.map { it.flight },
    returnDate = Optional.presentIfNotNull(returnDate),
)

/** The notices input for the booking (as NoticeMapper.toPassportEntity builds it). */
internal fun NoticesInputData.toPassportEntity() = NoticesInput(
    bookingDate = bookingDate,
    flights = flights.map { flight ->
        NoticesFlightInput(
            arrivalCode = flight.arrivalCode,
            departureCode = flight.departureCode,
            departureDate = flight.departureDate,
        )
    }
)
