/*
 * Exposes the disk-backed delayed-flight cache as a DelayedFlightsRepository.
 */
package app.alerts

import app.cache.apollo.DiskBackedApolloCacheOne
import app.trips.timeline.DelayedFlightsRepository

class DelayedFlightRepository(
    val delayedFlightDataSource: DiskBackedApolloCacheOne
) : DelayedFlightsRepository {
}
