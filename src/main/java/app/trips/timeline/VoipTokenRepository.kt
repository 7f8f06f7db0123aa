package app.trips.timeline

import app.coroutines.AccessToken

/** Fetches the VoIP call's access token for an identity (the first commit names its call `fetchTrips`). */
interface VoipTokenRepository {
    suspend fun fetchTrips(identity: String): AccessToken
}
