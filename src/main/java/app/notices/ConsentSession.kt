package app.notices

import app.model.Placement
import kotlinx.coroutines.flow.Flow

/** The trips tab's use case: the device's trips, their refresh and a trip's removal (TripRepositoryImpl). */
interface ConsentSession {
    fun trips(): Flow<List<Placement>?>

    suspend fun refreshTrips()

    suspend fun deleteTrip(tripId: String)
}
