package app.notices

import app.models.types.NoticesInput
import app.models.types.TripInput
import kotlinx.coroutines.flow.Flow

/**
 * A trip's details, addressed by its trip id: observed, refreshed in the cache for a filter and its
 * options, and its extended data observed or refreshed.
 */
interface ConsentSink {
    suspend fun observeTripExtendedData(tripId: String)

    /**
     * Takes both the trip filter and a list of options for the same trip.
     */
    suspend fun refreshTripCache(tripId: String, tripViewType: TripInput, options: NoticesInput)

    fun observeTrip(tripId: String): Flow<Any?>

    suspend fun refreshTripExtendedData(tripId: String)
}
