package app.trips.timeline

/**
 * Repositories the app's handlers take by these types and cast to their one implementation (app.alerts:
 * DelayedFlightRepository, FileDownloadRepository, LocalDataSourceHolder, NotificationsLocalDataSourceImpl); the
 * first commit's implementations declare no members of their own, so neither do these, but GalveDorRepository: the
 * members its use case (app/coroutines/GalveDor) calls.
 */
interface DelayedFlightsRepository

interface NetworkFileRepository {
    /** Writes the file at [url] to [destination] (NetworkFileCache's call); FileDownloadRepository fetches it. */
    suspend fun download(destination: okio.Path, url: String, onProgressReceived: ((bytesSentTotal: Long, contentLength: Long?, Boolean) -> Unit)?)
}

interface LocalDataRepository

/** A destination's guide recommendations (GalveDor's use case reads them): results of the city's list for a month. */
interface GalveDorRepository {
    fun observeRecommendations(limit: Int, viewerCityId: String): kotlinx.coroutines.flow.Flow<Any?>
    suspend fun refresh(viewerCityId: String, limit: Int)
}
