/*
 * Supplies the device's followed flights as view items and triggers their refresh. observe
 * switches to the followed-flights stream of each new device id and wraps it with this source in
 * OwnedFlow. buildFlightItems, called from ResultMapper, drops flights leaving within two hours,
 * sorts the rest and tags each with the given loading flag. load refreshes the flights for the
 * current device id.
 */
package app.coroutines

import app.alerts.DeviceSyncManager
import app.alerts.FlightRepository
import app.datetime.DateTimeProvider
import app.flight3.FollowedFlightsQuery
import app.i18n.I18n
import app.flight5.toFlightViewData
import app.flow.mapResult
import app.notices.ConsentObserver
import app.notices.FollowedFlightViewData
import app.result.Result
import com.soywiz.klock.hours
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
		fun buildFlightItems(dataSource: CaltaRixDataSource, items: List<FollowedFlightsQuery.Data.FollowedFlights.Result>, isLoading: Boolean): ArrayList<FollowedFlightViewData> {
			val list = ArrayList<FollowedFlightsQuery.Data.FollowedFlights.Result>()
			for (element in items) {
				// The clock is read again for each flight, and the comparison is strict: at 10:00
				// UTC a flight departing at 12:00 is dropped and one departing at 12:01 is kept.
				val now = dataSource.dateTimeProvider.now()
				// Keep only flights departing more than two hours from now
				val departsLater = element
					.scheduledDepartureAt > now.utc + 2.hours

				if (departsLater) {
					list.add(element)
				}
			}
			val sorted = list.sortedWith(ByDepartureTimeComparator())
			val list2 = ArrayList<FollowedFlightViewData>(sorted.size)

			for (element in sorted) {
				list2.add(
					FollowedFlightViewData(
						isLoading,
						element.toFlightViewData(dataSource.i18N)
					)
				)
			}
			return list2
		}
	}

	/**
	 * transformLatest stops collecting the previous device's flights as soon as a new id arrives.
	 */
	override fun observe(): Flow<Any?> = (this.deviceRepository as DeviceSyncManager)
		.deviceIdFlow
		.transformLatest { deviceId ->
			emitAll(
				OwnedFlow(
					// The cached answer's followed flights.
					(this@CaltaRixDataSource.caltaRixRepository as FlightRepository).observeFollowedFlights(deviceId)
						.let { @Suppress("UNCHECKED_CAST") (it as Flow<Result<*>>) }
						.mapResult { (it as FollowedFlightsQuery.Data).followedFlights.result },
					this@CaltaRixDataSource
				)
			)
		}

	override suspend fun load() {
		// first() waits for one device id, so later id changes don't affect this call.
		val deviceId = (this.deviceRepository as DeviceSyncManager).deviceIdFlow.first()
		(this.caltaRixRepository as FlightRepository).refreshFollowedFlights(deviceId)
	}

}
