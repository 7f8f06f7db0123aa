/*
 * Sealed states for a download: in progress with an optional fraction, or open at a path.
 */
package app.download

import okio.Path as FilePath

sealed class DownloadState {
    data class ProgressState(
        val progress: Double? = null
    ) : DownloadState()

    data class DocumentOpenState(
        val path: FilePath
    ) : DownloadState()
}
