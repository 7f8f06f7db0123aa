/*
 * Adapts a stream of download states into button content. Each emitted DownloadState is mapped to
 * one DownloadDocumentContent and forwarded to the delegate collector, suspending until the
 * delegate returns. An open document shows a secondary button with no icon or progress. The
 * not-downloaded state shows the primary download button with an arrow. The in-progress state has
 * empty text and no image, so only the progress indicator shows.
 */
package app.timeline

import app.download.ButtonStyle
import app.download.DownloadDocumentContent
import app.download.DownloadState
import app.download.NotDownloaded
import app.i18n.I18n
import app.strings.StringKey
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.properties.VMDProgressDetermination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TileStateMapper(
    val delegate: FlowCollector<DownloadDocumentContent>,
    val i18n: I18n,
    val coroutineScope: CoroutineScope,
) : FlowCollector<DownloadState> {
    override suspend fun emit(value: DownloadState) {
        delegate.emit(
            when (value) {
                is DownloadState.DocumentOpenState -> DownloadDocumentContent(
                    text = i18n.translate(StringKey.TIMELINE_TILE_FLIGHT_DOCUMENT_OPEN),
                    image = null,
                    progress = null,
                    style = ButtonStyle.SECONDARY,
                )
                is NotDownloaded -> DownloadDocumentContent(
                    text = i18n.translate(StringKey.DOWNLOAD),
                    image = IconResource.ARROW_DOWN_ICON,
                    progress = null,
                    style = ButtonStyle.PRIMARY,
                )
                is DownloadState.ProgressState -> DownloadDocumentContent(
                    text = "",
                    image = VMDImageResource.none,
                    progress = when (val progress = value.progress) {
                        // A null progress means the amount is unknown and gives an indeterminate
                        // indicator. Otherwise the value is converted to Float, so 0.25 becomes a
                        // determinate indicator at 0.25.
                        null -> VMDComponents.Progress.indeterminate(coroutineScope)
                        else -> VMDComponents.Progress.determinate(VMDProgressDetermination(progress.toFloat()), coroutineScope)
                    },
                    style = ButtonStyle.PRIMARY,
                )
            }
        )
    }
}
