/*
 * Fetches a trip booking for the current device. The device id is read once from the device
 * repository and then passed with the trip arguments to the trip repository's booking fetch.
 */
package app.coroutines

import app.alerts.ApolloTripRepository
import com.soywiz.klock.Date
import app.alerts.TripFetchException
import app.notices.ReportStore
import app.trips.timeline.DeviceRepository
import app.trips.timeline.TripRepository
import kotlinx.coroutines.flow.first

class TripDetailsRepository(
	val tripRepository: TripRepository,
	val deviceRepository: DeviceRepository
) : ReportStore {

	@Throws(TripFetchException::class)
	override suspend fun fetchTripDetails(tripId: String, position: Date, reference: String, description: String) =
		(tripRepository as ApolloTripRepository).fetchTripBooking(deviceRepository.deviceIdFlow.first(), tripId, position, reference, description)

	/** [fetchTripDetails] under its Java name (its klock `Date` mangles the Kotlin one): the name its continuation `ProductContinuation` re-enters. */
	@JvmName("fetchTripDetails")
	suspend fun fetchTripDetailsJava(tripId: String, position: Date, reference: String, description: String) = fetchTripDetails(tripId, position, reference, description)
}
