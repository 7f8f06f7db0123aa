package app.alerts

import app.trips.timeline.NetworkFileRepository
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import okio.Path
import okio.FileSystem

class FileDownloadRepository(
    private val client: HttpClient,
    val fileSystem: FileSystem
) : NetworkFileRepository {

    /** Fetches [url] with the client and writes it through downloadFile; the flag tells that the whole length is in. */
    override suspend fun download(destination: Path, url: String, onProgressReceived: ((Long, Long?, Boolean) -> Unit)?) =
        client.prepareGet(url).execute { response ->
            downloadFile(response, destination, url, if (onProgressReceived == null) null else { current, total -> onProgressReceived(current, total, current == total) })
        }
}
