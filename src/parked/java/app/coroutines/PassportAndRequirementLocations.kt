package app.coroutines

import app.alerts.NullableListExtractor
import app.alerts.TripRequirementsRepository
import app.alerts.TripRequirementsResultFlow
import app.cache2.FetchPolicy
import app.cache.apollo.ApolloRequest
import app.flight3.TripRequirementsLocationsQuery
import app.flight.adapter.TripRequirementsLocationsQueryAdapter
import app.flow3.transformFlow
import app.notices.ConsentNamed
import app.notices.ConsentTransformer
import app.notices.PassportAndRequirementInputData
import app.notices.PassportContext
import app.trips.timeline.DeviceRepository
import app.trips.timeline.PassportAndRequirementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

class PassportAndRequirementLocations(
    private val i18N: I18n,
    private val passportAndRequirementRepository: PassportAndRequirementRepository,
    private val deviceRepository: DeviceRepository
) : ConsentTransformer {

    /**
     * Each new device id cancels the running PassportRequirementFetcher and starts another for the
     * same input.
     */
    override fun observeRequirements(passportAndRequirementInputData: PassportAndRequirementInputData): Flow<MatchInfo?> =
        deviceRepository
            .getDeviceId()
            .transformLatest(PassportRequirementFetcher(this, passportAndRequirementInputData))

    /**
     * The cast throws if the repository is not TripRequirementsRepository. Null lists are handled
     * first, then the result is shaped for the given context.
     */
    override fun getLocations(context: PassportContext): Flow<List<ConsentNamed>> =
        (passportAndRequirementRepository as TripRequirementsRepository)
            .locationsDataSource
            .query(
                request = ApolloRequest(
                    TripRequirementsLocationsQuery(),
                    TripRequirementsLocationsQueryAdapter::toJson,
                    TripRequirementsLocationsQueryAdapter::fromJson,
                    "8ae0e081d9216f3fe88c36c6ffee8a455470c30442c10696dd2e262d5cbfbe97",
                    FetchPolicy.USE_CACHE
                )
            )
            .transformFlow(transform = NullableListExtractor())
            .transformFlow(transform = PassportContextTransform(context))

    /**
     * Only the first emission of the result flow is awaited and its value is discarded. Passport
     * is null when noticesInput is null.
     */
    override suspend fun fetchRequirements(result: PassportAndRequirementInputData) {
        val deviceId = deviceRepository.getDeviceId().first()
        TripRequirementsResultFlow(
            passportAndRequirementRepository.fetchTripRequirements(
                deviceId = deviceId,
                requirementsRequest = result.toRequestEntity(),
                passport = result.noticesInput?.toPassportEntity()
            )
        ).first()
    }

    data class SortablePassportAndRequirementLocationViewData(
        val order: Int,
        val locationViewData: ConsentNamed
    )
}
