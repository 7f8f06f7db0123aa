package app.coroutines

import com.jaldedor.airtransat.DeviceInfo
import app.notices.ConsentStore
import app.trips.timeline.NetworkFileRepository
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days
import datetime.DateTimeProvider
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/**
 * Tool for caching files over the network.
 *
 * If a file exists and is not more than 3 days old, it will be available.
 **/
class NetworkFileCache(
    private val dateTimeProvider: DateTimeProvider,
    private val networkFileRepository: NetworkFileRepository,
    private val fileSystem: FileSystem,
    private val deviceInfo: DeviceInfo
) : ConsentStore {

    /**
     * Checks existence only; age is judged by isExpired.
     */
    override fun isDownloaded(key: String, rootFolder: String): Boolean {
        val file = getFilePath(key, rootFolder)
        return fileSystem.exists(file)
    }

    override suspend fun download(
        fileName: String,
        dir: String,
        url: String,
        onProgressReceived: ((bytesSentTotal: Long, contentLength: Long?, Boolean) -> Unit)?
    ): Path {
        val fileDirectory = resolveFolder(dir)
        // Parent folders are created first so the download has a place to write.
        if (!fileSystem.exists(fileDirectory)) fileSystem.createDirectories(fileDirectory, true)

        val fileToWriteTo = getFilePath(fileName, dir)
        // Any old copy is deleted before downloading, so it is gone even if the download then
        // fails.
        if (fileSystem.exists(fileToWriteTo)) fileSystem.delete(fileToWriteTo)
        networkFileRepository.download(
            fileToWriteTo,
            url,
            onProgressReceived
        )
        // The returned path equals getFilePath(fileName, dir).
        return fileToWriteTo
    }

    override fun isExpired(fileName: String, dir: String): Boolean {
        // A missing file reports false here; callers must check isDownloaded separately.
        if (!isDownloaded(key = fileName, rootFolder = dir)) return false
        val currentTime = dateTimeProvider.now()
        // Cutoff is exactly three days before now: now at day 10 noon gives day 7 noon.
        val expiredTimeStamp = currentTime - 3.days
        // last modification time in epoch milliseconds
        val fileTimestamp =
            fileSystem.metadata(getFilePath(fileName, dir)).lastModifiedAtMillis ?: 0L
        // true once the file was last modified more than 3 days ago
        return DateTimeTz.fromUnixLocal(fileTimestamp) < expiredTimeStamp
    }

    /**
     * Gives storagePath/rootFolder/key.
     */
    override fun getFilePath(key: String, rootFolder: String): Path {
        return resolveFolder(rootFolder) / key
    }

    /**
     * The storage path is read from deviceInfo on every call.
     */
    fun resolveFolder(dir: String) =
        deviceInfo.storagePath().toPath() / dir

}

/** The folder the app keeps its files in (the device's value is nowhere): the app's files folder. */
internal fun DeviceInfo.storagePath(): String = context.filesDir.absolutePath
