package app.trips.timeline

import kotlinx.coroutines.flow.Flow

/** A trip's extended data kept on the device (its view count), as TripDataRepository and the timeline tiles read it. */
interface NetworkClient {
    fun viewCountFlow(tripUid: String): Flow<Int>

    suspend fun incrementViewCount(tripUid: String)
}

/** The name ViewCountRepository implements. */
typealias TripViewCountRepository = NetworkClient
