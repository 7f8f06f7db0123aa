/*
 * Exposes trip data and keeps the trip cache and local reminder notifications in step with it.
 * observeTrip maps the repository's trip stream through tripDetails. refreshTripCache sends one
 * cache-refresh request and waits for its first response. observeTripExtendedData keeps collecting
 * successful trip results, syncing reminder notifications whenever they change.
 * refreshTripExtendedData only increments the trip's view count.
 */
package app.coroutines

import app.alerts.ApolloTripRepository
import app.alerts.LocalNotificationRepositoryImpl
import app.alerts.ViewCountRepository
import app.cache2.FetchPolicy
import app.cache.apollo.CacheRequestFactory
import app.datetime.DateTimeProvider
import kotlinx.coroutines.Dispatchers
import app.flow3.transformFlow
import com.apollographql.apollo.api.Optional
import app.i18n.I18n
import app.models.types.TripInput as TripFilter
import app.notices.ConsentSink
import app.trips.timeline.LocalNotificationRepository
import app.trips.timeline.NetworkClient
import app.trips.timeline.TripRepository
import app.alerts.syncNotifications
import app.models.types.NoticesInput
import app.result.Result
import datetime.format.Formatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TripDataRepository(
	val tripRepository: TripRepository,
	val tripExtendedDataRepository: NetworkClient,
	val localNotificationRepository: LocalNotificationRepository,
	val dateTimeProvider: DateTimeProvider,
	val formatter: Formatter,
	val i18N: I18n
) : ConsentSink {
	/**
	 * flowOn runs the upstream work, tripDetails included, on Dispatchers.Default, while
	 * collectors still receive values in their own context.
	 */
	override fun observeTrip(tripId: String): Flow<Any?> = (tripRepository as ApolloTripRepository).observeTrip(tripId = tripId)
			.transformFlow { tripDetails(it) }
			.flowOn(Dispatchers.Default)

	override suspend fun refreshTripCache(tripId: String, tripViewType: TripFilter, options: NoticesInput) {
		val responses = (tripRepository as ApolloTripRepository).tripDataSource.fetch(request = CacheRequestFactory.createTripCache(tripId = tripId, tripInput = tripViewType, noticesInput = Optional.Present(options), requestType = FetchPolicy.REFRESH_CACHE))
		// first() collects until one response arrives and then cancels the flow, so later
		// responses are not awaited.
		responses.first()
	}

	override suspend fun observeTripExtendedData(tripId: String) {
		val trip = (tripRepository as ApolloTripRepository).observeTrip(tripId = tripId)
		// Suspends until the trip flow ends or the caller is cancelled. distinctUntilChanged skips
		// a sync when consecutive successes produce equal reminder notifications.
		trip.filterIsInstance<Result.Success>().map { reminderNotifications(it) }
			.distinctUntilChanged()
			.collect { (localNotificationRepository as LocalNotificationRepositoryImpl).syncNotifications(tripId, it) }
	}

	override suspend fun refreshTripExtendedData(tripId: String) {
		(tripExtendedDataRepository as ViewCountRepository).incrementViewCount(tripUid = tripId)
	}

}
