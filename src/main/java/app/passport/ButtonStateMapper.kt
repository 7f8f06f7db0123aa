/*
 * Turns an untyped flow of download states into contents for the download button. Each emission is
 * cast to DownloadState, mapped to text, icon, progress and style, and passed on to the wrapped
 * collector, one content per state.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import app.download.ButtonStyle
import app.download.DownloadDocumentContent
import app.download.DownloadState
import app.download.NotDownloaded
import app.imageresources.IconResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey

internal class ButtonStateMapper(
    private val collector: FlowCollector<DownloadDocumentContent>,
    private val strings: RequirementDocumentViewModel,
    private val progressIndicator: CoroutineScope
): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The upstream must emit only DownloadState values, because any other value fails this
        // cast.
        val state = value as DownloadState
        val content = when (state) {
            is NotDownloaded -> {
                // When nothing is downloaded yet, the button shows the view data title with a
                // down-arrow icon.
                DownloadDocumentContent(
                    text = strings.viewData.title,
                    image = IconResource.ARROW_DOWN_ICON,
                    progress = null,
                    style = ButtonStyle.PRIMARY
                )
            }
            is DownloadState.ProgressState -> {
                 // While the download is in progress, the text and icon are blanked and an
                 // indeterminate progress bound to the progressIndicator scope is shown.
                 DownloadDocumentContent(
                    text = "",
                    image = VMDImageResource.None,
                    progress = VMDComponents.Progress.indeterminate(progressIndicator),
                    style = ButtonStyle.PRIMARY
                )
            }
            is DownloadState.DocumentOpenState -> {
                // Once the document is open, the button shows a localised label, has no image and
                // switches to the secondary style.
                DownloadDocumentContent(
                    text = strings.i18N.get(StringKey.PASSPORT_REQUIREMENTS_RESULT_DOWNLOAD_DOCUMENT_OPEN),
                    image = null,
                    progress = null,
                    style = ButtonStyle.SECONDARY
                )
            }
        }
        collector.emit(content)
    }
}
