package app.trips.timeline

/**
 * Repositories the app's handlers take by these types and cast to their one implementation (app.alerts:
 * DelayedFlightRepository, FileDownloadRepository, LocalDataSourceHolder, NotificationsLocalDataSourceImpl); the
 * first commit's implementations declare no members of their own, so neither do these.
 */
interface DelayedFlightsRepository

interface NetworkFileRepository {
    /** Writes the file at [url] to [destination] (NetworkFileCache's call); FileDownloadRepository fetches it. */
    suspend fun download(destination: okio.Path, url: String, onProgressReceived: ((bytesSentTotal: Long, contentLength: Long?, Boolean) -> Unit)?)
}

interface LocalDataRepository

interface GalveDorRepository
