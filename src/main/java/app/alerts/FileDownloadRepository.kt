package app.alerts

import app.trips.timeline.NetworkFileRepository
import io.ktor.client.HttpClient
import okio.FileSystem

class FileDownloadRepository(
    private val client: HttpClient,
    val fileSystem: FileSystem
) : NetworkFileRepository {

}
