package app.notices

import kotlinx.coroutines.flow.Flow

/**
 * refreshCurrentTrip suspends through its continuation; observeCurrentTrip returns a Flow without suspending.
 */
interface ConsentProvider {
    suspend fun refreshCurrentTrip()

    fun observeCurrentTrip(): Flow<Any?>
}
