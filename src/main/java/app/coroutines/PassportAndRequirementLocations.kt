package app.coroutines

import app.cache.apollo.ApolloProfileCache
import app.cache.apollo.CacheRequest
import app.cache2.ExpiringValue
import app.cache2.FetchPolicy
import app.flight3.TripRequirementsLocationsQuery
import app.flight.adapter.TripRequirementsLocationsAdapter
import app.i18n.I18n
import app.notices.ConsentNamed
import app.notices.ConsentTransformer
import app.notices.PassportAndRequirementInputData
import app.notices.PassportAndRequirementLocationPairViewData
import app.notices.PassportContext
import app.notices.RequirementsRequest
import app.result.Result
import app.trips.timeline.DeviceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The passport and travel-requirements use case. The locations come from TripRequirementsRepository's locations cache
 * (here handed in as [locationsDataSource]); the requirements lookup (TripRequirementsQuery through
 * TripRequirementsRepository) is not in the build yet, so its three members throw.
 */
class PassportAndRequirementLocations(
    private val i18N: I18n,
    private val locationsDataSource: ApolloProfileCache,
    private val deviceRepository: DeviceRepository
) : ConsentTransformer {

    /**
     * Each new device id cancels the running PassportRequirementFetcher and starts another for the
     * same input.
     */
    override fun mergePending(input: PassportAndRequirementInputData?): Flow<*> = requirementsLookupMissing()

    override fun emitEvent(request: RequirementsRequest?): Flow<*> = requirementsLookupMissing()

    /**
     * Null lists are handled first, then the result is shaped for the given context. Only answered
     * lists are emitted: while the query is pending or after it failed, nothing is.
     */
    override fun get(passportContext: PassportContext): Flow<PassportAndRequirementLocationPairViewData> =
        locationsDataSource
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
     * Only the first emission of the result flow is awaited and its value is discarded. Passport
     * is null when noticesInput is null.
     */
    override suspend fun submit(input: PassportAndRequirementInputData?): Any? = requirementsLookupMissing()

    private fun requirementsLookupMissing(): Nothing =
        throw UnsupportedOperationException("The travel-requirements lookup (TripRequirementsRepository) is not in the build yet")

    data class SortablePassportAndRequirementLocationViewData(
        val order: Int,
        val locationViewData: ConsentNamed
    )
}
