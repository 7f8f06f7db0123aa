package app.alerts

import app.cache.apollo.DiskBackedApolloCacheOne
import app.trips.timeline.DelayedFlightsRepository

class DelayedFlightRepository(
    private val delayedFlightDataSource: DiskBackedApolloCacheOne
) : DelayedFlightsRepository {
}
