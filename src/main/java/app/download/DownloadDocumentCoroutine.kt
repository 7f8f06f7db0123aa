/*
 * Handles one button tap against the shared download state. An open state navigates to the stored
 * file path. A not-downloaded state moves through progress states while the consent store
 * downloads the file, and ends either open or back at not downloaded with an error dialog. A tap
 * while in progress only runs the callback.
 */
package app.download

import app.destinations.MainNavigationDelegate
import app.notices.ConsentStore
import app.viewmodel.NavigationData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import app.strings.StringKey
import app.i18n.I18n

/**
 * Coroutine function to handle the download of documents and show
 * an error dialog when the download fails.
 */
class DownloadDocumentCoroutine(
    private val viewModel: (DownloadState) -> Unit,
    private val state: MutableStateFlow<DownloadState>,
    private val fileName: String?,
    private val mainNavigator: MainNavigationDelegate,
    private val pdfKey: String,
    private val downloadFilesUseCase: ConsentStore,
    private val tripId: String,
    private val i18nProvider: I18n,
) {
    suspend operator fun invoke() {
        // The callback sees the state as it was at tap time, before any change made below.
        viewModel.invoke(state.value)
        when (state.value) {
            is DownloadState.DocumentOpenState -> {
                val filePath = downloadFilesUseCase.getFilePath(pdfKey, tripId)
                mainNavigator.navigateToPath(pdfKey, filePath)
            }

            is NotDownloaded -> {
                // With no file name nothing is downloaded and the state stays NotDownloaded.
                fileName?.let { fileName ->
                    state.value = DownloadState.ProgressState()
                    try {
                        // The fraction is sent divided by total, so 50 of 200 gives 0.25; a null
                        // total gives a null fraction, which the collector shows as indeterminate
                        // progress.
                        val filePath = downloadFilesUseCase.download(
                            pdfKey,
                            tripId,
                            fileName,
                            { sent, total, _ ->
                                state.value = DownloadState.ProgressState(total?.let { sent.toDouble() / it })
                            }
                        )
                        state.value = DownloadState.DocumentOpenState(filePath)
                    } catch (e: CancellationException) {
                        // Cancellation resets the button and is rethrown so the launching scope
                        // still sees the coroutine as cancelled.
                        state.value = NotDownloaded
                        throw e
                    } catch (e: Exception) {
                        state.value = NotDownloaded

                        println("File download failed with error: ${e.message}")
                        e.printStackTrace()

                        val alertDialog = NavigationData(
                            i18nProvider.get(StringKey.ERROR_DIALOG_TITLE),
                            i18nProvider.get(StringKey.EDOC_ERROR_NETWORK)
                        )

                        mainNavigator.navigateToSurvey(alertDialog)
                    }
                }
            }

            is DownloadState.ProgressState -> {
                // No action required while download is in progress
            }
        }
    }
}
