package app.trips.timeline

import app.models.types.FollowFlightInput

/** The flight tracker's followed flights on the server: follow a flight for the device, refresh what it follows. */
interface CaltaRixRepository {
    suspend fun followFlight(input: FollowFlightInput, token: String)

    suspend fun followFlightAndRefresh(token: String, deviceId: String)

    suspend fun refreshFollowedFlights(deviceId: String)
}
