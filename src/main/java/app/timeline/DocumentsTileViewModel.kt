/*
 * Builds a fixed documents message tile from a local image, a two-line label and a download button
 * whose content comes from the constructor arguments. The view model and each component get their
 * own new scope with an empty coroutine context rather than sharing one. The three private fields
 * are exposed only through the Java-style getter overrides at the end.
 */
package app.timeline

import app.components.ViewModelComponents
import app.content.MessageViewModel
import app.download.ButtonStyle
import app.download.DownloadDocumentContent
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDProgressViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDProgressDetermination
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class DocumentsTileViewModel(
    text: String = "Download",
    icon: IconResource? = IconResource.ARROW_DOWN_ICON,
    style: ButtonStyle = ButtonStyle.PRIMARY,
    progress: Float = 1f,
) : VMDViewModelImpl(CoroutineScope(EmptyCoroutineContext)), MessageViewModel {
    override val identifier: String = ""

    private val imageView: VMDImageViewModelImpl = ViewModelComponents.localImage(IconResource.TIMELINE_TILE_EDOC)
    /**
     * The line break splits the label over two lines.
     */
    private val text: VMDTextViewModel = ViewModelComponents.textWithContent("Documents\nélectroniques")
    /**
     * Inside this initializer the name text means the constructor string, not the label property
     * above, so by default the button reads "Download".
     */
    private val button: VMDButtonViewModel<DownloadDocumentContent> = VMDButtonViewModelImpl(
        CoroutineScope(EmptyCoroutineContext),
        DownloadDocumentContent(
            text = text,
            image = icon,
            progress = when {
                // A progress bar is attached only below completion: progress 0.4 gives a
                // determinate bar at 0.4 of 1, while the default 1 or any larger value gives no
                // bar.
                progress < 1f -> VMDProgressViewModelImpl(CoroutineScope(EmptyCoroutineContext)).apply {
                    determination = VMDProgressDetermination(progress, 1f)
                }
                else -> null
            },
            style = style,
        )
    )
    // MessageViewModel's Java getters (Kotlin properties can't override them).
    override fun getImageView() = imageView
    /**
     * Returns the label view model, not the button's constructor string.
     */
    override fun getText() = this.text
    override fun getButton() = button
}
