/*
 * Forwards every value of observeDeviceTrips for the given id into the collector, suspending until
 * that stream completes.
 */
package app.coroutines

import app.alerts.ApolloTripRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TripIdLambda(val adapter: TripRepositoryImpl) {
	suspend operator fun invoke(flowCollector: FlowCollector<Any?>, tripId: String) {
		flowCollector.emitAll(
			(adapter.tripRepository as ApolloTripRepository).observeDeviceTrips(tripId)
		)
	}
}
