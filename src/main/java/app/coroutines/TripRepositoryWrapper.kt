/*
 * Holds a trip repository as a TripSource and declares no members of its own.
 */
package app.coroutines

import app.notices.TripSource
import app.trips.timeline.TripRepository

class TripRepositoryWrapper(val tripRepository: TripRepository) : TripSource
