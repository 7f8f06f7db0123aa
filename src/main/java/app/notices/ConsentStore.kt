package app.notices

import okio.Path

/**
 * Downloaded files kept by key under a root folder: their path, whether one is there, whether it is
 * still fresh, plus a download that reports its progress through a callback.
 */
interface ConsentStore {
    fun getFilePath(key: String, rootFolder: String): Path

    fun isDownloaded(key: String, rootFolder: String): Boolean

    fun isExpired(fileName: String, dir: String): Boolean

    suspend fun download(
        fileName: String,
        dir: String,
        url: String,
        onProgressReceived: ((bytesSentTotal: Long, contentLength: Long?, Boolean) -> Unit)?
    ): Path
}
