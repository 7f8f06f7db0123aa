/*
 * Bundles a list of identifiable content with a spoken description and a close button for a
 * dismissable view; the close button shows the close icon and runs the action the caller passes
 * in.
 */
package app.assistance3

import app.assistance2.ActionViewModel
import app.assistance2.IdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import kotlinx.coroutines.CoroutineScope

class AccessibleContentViewModel internal constructor(
    val content: List<IdentifiableContent>,
    val accessibilityText: String,
    closeAction: () -> Unit,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), ActionViewModel {
    val closeButton: VMDButtonViewModelImpl<*>

    init {
        closeButton = buttonWithImage(IconResource.CLOSE_ICON) { setAction(closeAction) }
    }
}
