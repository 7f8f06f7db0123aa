/*
 * Supplies ErrorInfo's icon, text and button with fixed values, so the error block can be drawn
 * without real data.
 */
package app.viewmodels

import app.components3.ErrorInfo
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope

/** The error block as previews show it. */
class ErrorPreview(coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope), ErrorInfo {
    override val icon = VMDComponents.Image.local(IconResource.ERROR_EXCLAMATION_ICON, coroutineScope)
    /**
     * Fixed English texts, not looked up through any localisation; all three components live in
     * the preview's own scope.
     */
    override val text = VMDComponents.Text.withContent("Error", coroutineScope)
    override val button = VMDComponents.Button.withText("Try again", coroutineScope)
}
