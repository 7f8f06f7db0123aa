/*
 * Fakes a consent store. download reports progress in five steps out of 1000, one second apart,
 * and then sets a flag that isDownloaded reads. Until a download finishes on this instance,
 * isDownloaded returns false. isExpired always returns false, and both download and getFilePath
 * build their path by joining the root with the key.
 */
package app.flights

import app.notices.ConsentStore
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import okio.Path
import okio.Path.Companion.toPath

internal class ConsentStatusChecker : ConsentStore {

    /**
     * Set only at the end of download and never reset, so after one finished download isDownloaded
     * returns true for every key and folder.
     */
    var consented: Boolean = false

    // Simulates a download, reporting progress once per second.
    override suspend fun download(
        key: String,
        root: String,
        bytes: String,
        progressCallback: ((Long, Long?, Boolean) -> Unit)?
    ): Path {
        progressCallback?.invoke(
            0L,
            1000L, false
        )
        delay(1.seconds)

        progressCallback?.invoke(
            100L,
            1000L, false
        )
        delay(1.seconds)

        progressCallback?.invoke(
            400L,
            1000L, false
        )
        delay(1.seconds)

        progressCallback?.invoke(
            700L,
            1000L, false
        )
        delay(1.seconds)

        progressCallback?.invoke(
            1000L,
            1000L, true
        )
        consented = true
        return root.toPath() / key
    }

    override fun isDownloaded(
        key: String,
        rootFolder: String
    ): Boolean = consented

    override fun isExpired(
        key: String,
        root: String
    ): Boolean = false

    override fun getFilePath(
        key: String,
        rootFolder: String
    ): Path = rootFolder.toPath(
        normalize = false
    ) / key
}
