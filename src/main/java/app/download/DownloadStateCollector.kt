/*
 * Maps each DownloadState from the shared flow to button content and forwards it to the downstream
 * collector of the factory's bound flow. The not-downloaded and in-progress content always uses
 * the primary style; only the open state takes the caller's style and open label.
 */
package app.download

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.properties.VMDProgressDetermination
import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey
import app.i18n.I18n

/**
 * DownloadStateCollector class to map the download state to a DownloadDocumentContent
 * and emit it to the provided downstream collector.
 */
class DownloadStateCollector(
    private val downstream: FlowCollector<DownloadDocumentContent>,
    private val i18n: I18n,
    private val initialTextKey: StringKey,
    private val button: VMDButtonViewModelImpl<DownloadDocumentContent>,
    private val openTextKey: StringKey,
    private val openButtonStyle: ButtonStyle
) : FlowCollector<DownloadState> {
    /**
     * Called once per state the MutableStateFlow delivers; a StateFlow skips a value equal to the
     * previous one, so repeating an identical state yields no new content.
     */
    override suspend fun emit(value: DownloadState) {
        // A known fraction such as 0.25 becomes a determinate progress view model at 0.25f, and a
        // null fraction an indeterminate one; every progress state builds a new progress view
        // model in the button's scope and shows no text or image.
        when (value) {
            is NotDownloaded -> downstream.emit(
                DownloadDocumentContent(
                    text = i18n.get(initialTextKey),
                    image = IconResource.ARROW_DOWN_ICON,
                    null,
                    style = ButtonStyle.PRIMARY
                )
            )

            is DownloadState.ProgressState -> downstream.emit(
                DownloadDocumentContent(
                    text = "",
                    image = VMDImageResource.none,
                    progress = value.progress?.let { progress ->
                        VMDComponents.Progress.determinate(
                            VMDProgressDetermination(progress.toFloat()),
                            button.coroutineScope
                        )
                            ?: VMDComponents.Progress.indeterminate(button.coroutineScope)
                    } ?: VMDComponents.Progress.indeterminate(button.coroutineScope),
                    style = ButtonStyle.PRIMARY
                )
            )

            is DownloadState.DocumentOpenState -> downstream.emit(
                DownloadDocumentContent(
                    text = i18n.get(openTextKey),
                    style = openButtonStyle,
                    image = null,
                    progress = null
                )
            )
        }
    }
}
