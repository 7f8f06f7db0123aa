/*
 * Decides what tapping the e-document link does. An unusable link leads to a survey screen with an
 * error message, an already-downloaded file opens from its local path, and in any other case the
 * url is emitted on eventEmitter. Every navigation casts the delegate to AppNavigationViewModel,
 * so a delegate of any other type throws ClassCastException.
 */
package app.timeline

import app.destinations.MainNavigationDelegate
import app.flight5.Link
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import app.viewmodel.NavigationData
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun checkOptionFlexEligibility(
    link: Link,
    viewModel: EdocTileViewModel,
    navigation: MainNavigationDelegate,
    eventEmitter: MutableSharedFlow<String>,
    i18N: I18n
) {
    val url = link.url
    when {
        // This branch is checked first, so a stored file is never opened for a link that is now
        // ineligible. It also makes url non-null in the final branch.
        url == null || !link.isEligible -> {
            val reason = link.eligibilityReason
            // The reason is written to standard output only and does not change which screen
            // follows.
            println("Ineligible link $reason")

            // A null or unlisted reason falls to the else branch and gets EDOC_ERROR_OTHER.
            when (reason) {
                "C105",
                "T446",
                "S231",
                "B354",
                "T128",
                "T149" ->
                    (navigation as AppNavigationViewModel).navigateToSurvey(NavigationData(i18N[StringKey.EDOC_TILE_TEXT], i18N[StringKey.EDOC_ERROR_INVALID_INFO]))

                "T395",
                "T235",
                "T131",
                "T227" ->
                    (navigation as AppNavigationViewModel).navigateToSurvey(NavigationData(i18N[StringKey.EDOC_TILE_TEXT], i18N[StringKey.EDOC_ERROR_NOT_PAID_OR_EARLY]))

                else -> (navigation as AppNavigationViewModel).navigateToSurvey(NavigationData(i18N[StringKey.EDOC_TILE_TEXT], i18N[StringKey.EDOC_ERROR_OTHER]))
            }
        }

        // The file is found by the view model's downloadedFileName and folder, and the same pair
        // is used to get the path that is opened.
        viewModel.fileManager.isDownloaded(viewModel.downloadedFileName, viewModel.folder) -> {
            val fileName = viewModel.downloadedFileName
            (navigation as AppNavigationViewModel).navigateToPath(
                fileName,
                viewModel.fileManager.getFilePath(fileName, viewModel.folder)
            )
        }

        else -> eventEmitter.emit(url)
    }
}
