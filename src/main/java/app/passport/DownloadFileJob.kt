/*
 * Handles one tap on a document button by checking the current DownloadState. A stored document is
 * opened from its local path. A document that is not yet stored is downloaded while the state
 * shows progress. Any failure returns the state to NotDownloaded so the next tap tries again.
 */
package app.passport

import app.navigation.AppNavigationViewModel
import app.viewmodel.NavigationData
import app.download.DownloadState
import app.download.NotDownloaded
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import app.strings.StringKey

suspend fun MutableStateFlow<DownloadState>.DownloadFileJob(viewModel: RequirementDocumentViewModel) {
    // A tap that arrives while the state is ProgressState reaches the last branch and does
    // nothing.
    when (value) {
        is DownloadState.DocumentOpenState -> {
            (viewModel.mainNavigationDelegate as AppNavigationViewModel).navigateToPath(
                viewModel.viewData.url,
                viewModel.downloadFilesUseCase.getFilePath(viewModel.fileName, "Sherpa")
            )
        }
        NotDownloaded -> {
            // This is set before the download suspends, so observers show progress and repeated
            // taps do nothing.
            value = DownloadState.ProgressState()
            try {
                value = DownloadState.DocumentOpenState(
                    viewModel.downloadFilesUseCase.download(
                        viewModel.fileName,
                        "Sherpa",
                        viewModel.viewData.url,
                        null
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation resets the state so it does not stay in progress, then rethrows so
                // the coroutine still ends as cancelled.
                value = NotDownloaded
                throw e
            } catch (e: Exception) {
                // Any other failure is logged and an error dialog with localized title and message
                // is shown through the navigation delegate.
                value = NotDownloaded
                println("File download failed with error: ${e.message}")
                e.printStackTrace()
                (viewModel.mainNavigationDelegate as AppNavigationViewModel).navigateToSurvey(
                    NavigationData(
                        viewModel.i18N.get(StringKey.ERROR_DIALOG_TITLE),
                        viewModel.i18N.get(StringKey.PASSPORT_REQUIREMENTS_RESULT_DOWNLOAD_DOCUMENT_ERROR_MESSAGE)
                    )
                )
            }
        }
        is DownloadState.ProgressState -> Unit
    }
}
