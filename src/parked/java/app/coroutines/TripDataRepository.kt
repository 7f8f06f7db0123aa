package app.coroutines

import app.alerts.ApolloTripRepository
import app.alerts.FlowForwarder
import app.alerts.ViewCountRepository
import app.cache2.FetchPolicy
import app.cache.apollo.CacheRequestFactory
import app.datetime.DateTimeProvider
import app.dispatchers.AppDispatchers
import app.flow.transformFlow
import app.graphql.Optional
import app.i18n.I18n
import app.models.types.TripFilter
import app.notices.ConsentSink
import app.trips.timeline.LocalNotificationRepository
import app.trips.timeline.NetworkClient
import app.trips.timeline.TripRepository
import constraints.StateEmitter
import datetime.format.Formatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class TripDataRepository(
	val tripRepository: TripRepository,
	val tripExtendedDataRepository: NetworkClient,
	val localNotificationRepository: LocalNotificationRepository,
	val dateTimeProvider: DateTimeProvider,
	val formatter: Formatter,
	val i18N: I18n
) : ConsentSink {
	/**
	 * flowOn moves the upstream and TripFlowTransform to the background dispatcher, while
	 * collectors keep their own context. tripRepository must be an ApolloTripRepository.
	 */
	override fun observeTrip(tripId: String): Flow<Any?> = (tripRepository as ApolloTripRepository).observeTrip(tripId = tripId)
			.transformFlow(TripFlowTransform(this))
			.flowOn(AppDispatchers.background)

	override suspend fun refreshTripCache(tripId: String, tripViewType: TripFilter, options: List<Any?>) {
		// The request forces a cache refresh for this trip, filter and options.
		val responses = (tripRepository as ApolloTripRepository).tripDataSource.fetch(request = CacheRequestFactory.createTripCache(tripId = tripId, tripFilter = tripViewType, filters = Optional.Present(options), fetchPolicy = FetchPolicy.REFRESH_CACHE))
		// Only the first response is awaited, so collection is cancelled once it arrives.
		FlowForwarder(upstream = responses).first()
	}

	/**
	 * Suspends for as long as the trip flow stays active.
	 */
	override suspend fun observeTripExtendedData(tripId: String) {
		val trip = (tripRepository as ApolloTripRepository).observeTrip(tripId = tripId)
		// distinctUntilChanged keeps StateEmitter from receiving an equal value twice in a row.
		ItemsFlow(PassThroughFlow(trip))
			.distinctUntilChanged()
			.collect(StateEmitter(this, tripId))
	}

	/**
	 * Refreshing extended data only increments the trip's view count.
	 */
	override suspend fun refreshTripExtendedData(tripId: String) {
		(tripExtendedDataRepository as ViewCountRepository).incrementViewCount(tripId = tripId)
	}

}
