package app.coroutines

import app.dispatchers.AppDispatchers
import app.i18n.I18n
import app.notices.ConsentStateFlows
import app.prefs.Settings
import app.result2.unwrapValue
import app.subscription.FlightSubscriberStore as MigrationService
import app.time.DateTimeProvider
import app.trips.timeline.DeviceRepository
import app.trips.timeline.TripRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Repository for the handling of the newsletter subscription process.
 */
class NewsletterRepository(
    private val tripRepository: TripRepository,
    private val deviceRepository: DeviceRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val migrationService: MigrationService,
    private val i18N: I18n,
    private val settings: Settings
) : ConsentStateFlows {

    /**
     * Emits `true` while the newsletter is enabled in the settings and the device is not subscribed to it.
     */
    override fun observeNewsletterState(): Flow<Boolean> {
        // Defaults to true, so the newsletter shows until the setting is stored as false.
        val shouldShowFlow = settings.observeBoolean("show_newsletter_key", true)

        // flatMapLatest drops the old device's observation when the id changes; a null value
        // counts as not subscribed.
        val subscribedFlow = deviceRepository.deviceId
            .flatMapLatest { deviceId -> deviceRepository.observeDevice(deviceId) }
            .let(::WrappedFlow) // the compiled map: ContactUsEmailMapper reads subscribedToNewsletter, false without one

        // Emits nothing until both flows have emitted at least once.
        return CombinedFlow(arrayOf(shouldShowFlow, subscribedFlow)) as Flow<Boolean> // the compiled combine: BooleanPairCombiner

    }

    /**
     * The trip-country flow is obtained on the background dispatcher, then flattenMerge collects
     * it. It is the home's trips, TripFlowLambda on the device's id (with this use case's repository, clock and texts).
     */
    override fun observeTripCountries() = flow {
        emit(deviceRepository.deviceIdFlow.transformLatest(TripFlowLambda(TripDependencies(tripRepository, dateTimeProvider, i18N))))
    }.flowOn(AppDispatchers.background).flattenMerge()
}
