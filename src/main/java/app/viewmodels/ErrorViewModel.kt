/*
 * Presents an error as an icon, a message and a retry button for ErrorInfo. All three children are
 * built once at construction on the same scope, and the button label is translated through I18n
 * with the TRY_AGAIN key. The companion's initializer builds a preview object when the class is
 * first loaded.
 */
package app.viewmodels

import app.components3.ErrorInfo
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * With the defaults, only i18N and the scope are needed: the exclamation icon and an empty
 * message.
 */
class ErrorViewModel(
    i18N: I18n,
    coroutineScope: CoroutineScope,
    errorIcon: IconResource = IconResource.ERROR_EXCLAMATION_ICON,
    message: String = ""
) : VMDViewModelImpl(coroutineScope), ErrorInfo {
    override val icon: VMDImageViewModelImpl = VMDComponents.Image.local(errorIcon, coroutineScope)
    override val text: VMDTextViewModelImpl = VMDComponents.Text.withContent(message, coroutineScope)
    override val button: VMDButtonViewModelImpl<*> =
        VMDComponents.Button.withText(i18N.translate(StringKey.TRY_AGAIN), coroutineScope)

    companion object {
        // Runs once, at companion initialization; the created object is discarded.
        init {
            // Builds the preview instance on its own scope
            ErrorPreview(CoroutineScope(EmptyCoroutineContext))
        }
    }
}
