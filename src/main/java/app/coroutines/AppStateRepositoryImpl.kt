/*
 * Decides whether the app-rating prompt should appear, and records the launch count, prompt flag
 * and timestamp that those checks read back through ApplicationRepository. shouldShowRatingAsync
 * combines the pending deeplink, the launch count and loadTripsForDevice. loadTripsForDevice waits
 * for the device id and the first non-null trip list, which TripWindowFilterCollector reduces to a
 * single Boolean. shouldShowRating is a synchronous check based on the launch count and a
 * six-month gap since the stored timestamp. incrementOpenedAppCount, markRateMyAppShown and
 * saveLastSeenTime write the values both checks depend on.
 */
package app.coroutines

import app.lookup.Analytics
import app.notices.ConsentController
import app.trips.timeline.ApplicationRepository
import app.trips.timeline.DeeplinkRepository
import app.trips.timeline.DeviceRepository
import app.trips.timeline.TripRepository
import app.ui.Timestamp
import com.soywiz.klock.months
import datetime.DateTimeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class AppStateRepositoryImpl(
    private val deviceRepository: DeviceRepository,
    private val tripRepository: TripRepository,
    private val applicationRepository: ApplicationRepository,
    private val dateTimeProvider: DateTimeProvider,
    private val deeplinkRepository: DeeplinkRepository,
    val oneTrustWrapper: Analytics,
) : ConsentController {

    /**
     * The trip lookup runs before any branch is tested, so this suspends even when the prompt was
     * already shown. After that, the branch order sets priority: the prompt-shown flag and a
     * pending deeplink veto everything, and only then do launch count or an upcoming trip allow
     * the prompt.
     */
    override suspend fun shouldShowRatingAsync(): Boolean {
        val hasDeeplink = deeplinkRepository.pendingDeeplink != null
        val hasUpcomingTrip = loadTripsForDevice()

        return when {
            applicationRepository.rateMyAppShown -> false
            hasDeeplink -> false
            // For example, three launches return true with no trip at all, while two launches fall
            // through to the trip check.
            applicationRepository.openedAppCount >= MIN_APP_LAUNCHES_WITHOUT_TRIP -> true
            hasUpcomingTrip -> true
            else -> false
        }
    }

    override fun shouldShowRating(): Boolean {
        val hasDeeplink = deeplinkRepository.pendingDeeplink != null

        return when {
            hasDeeplink -> false
            // The prompt needs at least two launches and a stored timestamp more than six months
            // old. For example, two launches with the timestamp seven months back pass the last
            // branch and return true.
            applicationRepository.openedAppCount < MIN_APP_LAUNCHES -> false
            (Timestamp(applicationRepository.lastExclusiveOffersTimestamp.toDouble()) + 6.months).unixMillis <
                dateTimeProvider.now().utc.unixMillis -> true
            else -> false
        }
    }

    /**
     * Suspends until the device id flow emits and the trip flow yields a non-null list; if neither
     * ever happens, this never returns.
     */
    suspend fun loadTripsForDevice(): Boolean {
        val now = dateTimeProvider.now().utc.unixMillis

        val deviceId = deviceRepository.deviceIdFlow.first()

        val trips = tripRepository.observeDeviceTrips(deviceId)

        // Skips pending results, then tells whether a trip departs within the display window.
        return flow {
            // Pending (null) results are dropped before the window check, so first() takes the
            // first settled result, not a pending one.
            trips.filterNotNull().collect(TripWindowFilterCollector(this, now))
        }.first()
    }

    override suspend fun syncTrips() {
        applicationRepository.markOneTrustShown()
    }

    override fun markRateMyAppShown() {
        applicationRepository.rateMyAppShown = true
    }

    override fun incrementOpenedAppCount() {
        applicationRepository.openedAppCount += 1
    }

    override fun saveLastSeenTime() {
        applicationRepository.lastExclusiveOffersTimestamp = dateTimeProvider.now().utc.unixMillis.toLong()
    }

    /**
     * Reports true either when the shown flag is stored or when the analytics wrapper says no
     * banner is needed, so callers treat both cases as already handled.
     */
    override fun observeOneTrustShown(): Flow<Boolean> =
        applicationRepository.oneTrustShown
            .map { shown -> shown || !oneTrustWrapper.getShouldShowBanner() }

    companion object {
        const val INITIAL_STATE = 0

        private const val MIN_APP_LAUNCHES = 2
        private const val MIN_APP_LAUNCHES_WITHOUT_TRIP = 3
    }
}
