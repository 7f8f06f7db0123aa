package app.notices

/** The app's state (rate-my-app prompt, launches, exclusive offers, consent banner); AppStateRepositoryImpl is the one. */
interface ConsentController {
    fun observeOneTrustShown(): Any

    suspend fun shouldShowRatingAsync(): Boolean

    suspend fun syncTrips()

    /**
     * shouldShowRating checks without suspending, whereas shouldShowRatingAsync suspends through its continuation.
     */
    fun shouldShowRating(): Boolean

    fun markRateMyAppShown()

    fun incrementOpenedAppCount()

    fun saveLastSeenTime()
}
