/*
 * Singleton DownloadState for a document not stored, or reset after failure.
 */
package app.download

data object NotDownloaded : DownloadState()
