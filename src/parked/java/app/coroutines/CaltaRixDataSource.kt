package app.coroutines

import app.alerts.DeviceSyncManager
import app.alerts.FlightRepository
import app.datetime.DateTimeProvider
import app.flight3.FollowedFlightsQuery
import app.i18n.I18n
import app.flight5.TripFlightMapper
import app.model.StatusItem
import app.notices.ConsentObserver
import app.notices.FollowedFlightViewData
import app.providers.CurrencyConverter
import app.time.TimeInterval
import app.time.hours
import app.trips.timeline.DeviceRepository
import app.trips.timeline.CaltaRixRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

class CaltaRixDataSource(
	val i18N: I18n,
	val deviceRepository: DeviceRepository,
	val caltaRixRepository: CaltaRixRepository,
	val dateTimeProvider: DateTimeProvider
) : ConsentObserver {
	companion object {
		/**
		 * Filters, sorts with FollowedFlightComparator, then wraps every kept flight with the same
		 * isLoading flag. Empty input returns an empty list.
		 */
		fun buildFlightItems(dataSource: CaltaRixDataSource, items: List<StatusItem>, isLoading: Boolean): ArrayList<FollowedFlightViewData> {
			val list = ArrayList<StatusItem>()
			for (element in items) {
				// now is read per element, so the cutoff can shift while the list is walked.
				val now = (dataSource.dateTimeProvider as CurrencyConverter).now()
				// Keep only flights departing more than two hours from now
				val departsLater = (element as FollowedFlightsQuery.Result)
					.scheduledDepartureAt > now.dateTime + TimeInterval.hours(2)

				if (departsLater) {
					list.add(element)
				}
			}
			val sorted = list.sortedWith(FollowedFlightComparator())
			// Presized because each kept flight yields exactly one view item.
			val list2 = ArrayList<FollowedFlightViewData>(sorted.size)

			for (element in sorted) {
				list2.add(
					FollowedFlightViewData(
						isLoading,
						TripFlightMapper.toFlightViewData(element, dataSource.i18N)
					)
				)
			}
			return list2
		}
	}

	/**
	 * transformLatest cancels the previous device's observation whenever a new device id arrives.
	 */
	override fun observe(): Flow<Any?> = (this.deviceRepository as DeviceSyncManager)
		.deviceIdFlow
		.transformLatest { deviceId ->
			emitAll(
				OwnedFlow(
					(this@CaltaRixDataSource.caltaRixRepository as FlightRepository).observeFollowedFlights(deviceId),
					this@CaltaRixDataSource
				)
			)
		}

	override suspend fun load() {
		// Refreshes for the current device id only, and suspends until one is available.
		val deviceId = (this.deviceRepository as DeviceSyncManager).deviceIdFlow.first()
		(this.caltaRixRepository as FlightRepository).refreshFollowedFlights(deviceId)
	}

}
