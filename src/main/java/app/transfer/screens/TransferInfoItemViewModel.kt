/*
 * Provides one info row made of a title, body text and local icon. Each is built as a component
 * view model in the given scope, filling the members IconTextViewModel requires.
 */
package app.transfer.screens

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

internal class TransferInfoItemViewModel(
    title: String,
    text: String,
    icon: IconResource,
    coroutineScope: CoroutineScope,
) :
    IconTextViewModel,
    VMDViewModelImpl(coroutineScope) {
    /**
     * The identifier is the string form of hashCode() taken at construction. It is not derived
     * from title, text or icon.
     */
    override val identifier = hashCode().toString()
    /**
     * Title and text are fixed at construction; changing them needs a new row instance.
     */
    override val title: VMDTextViewModel = VMDComponents.Text.withContent(title, coroutineScope)
    override val text: VMDTextViewModel = VMDComponents.Text.withContent(text, coroutineScope)
    override val icon: VMDImageViewModel = VMDComponents.Image.local(icon, coroutineScope)

    companion object {
        private val preview = TransferInfoItemPreview(CoroutineScope(EmptyCoroutineContext))
    }
}
