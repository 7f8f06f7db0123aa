/*
 * Semantics block that sets an accessibility description from the view model's content, choosing
 * the content type by kind.
 */
package app.ui.button

import app.components3.ButtonContent
import app.components3.TextContent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

class ButtonSemanticsBlock(
    @JvmField val viewModel: VMDButtonViewModelImpl<*>, @JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Kind 0 reads a ButtonContent and also marks the node as a Button, while any other kind
        // reads a TextContent and sets no role. Content of the other type throws
        // ClassCastException, and a null label becomes an empty description.
        when (kind) {
            0 -> {
                semantics.contentDescription = (viewModel.content as ButtonContent).accessibilityLabel.orEmpty()
                semantics.role = Role.Button
            }

            else -> {
                semantics.contentDescription = (viewModel.content as TextContent).accessibilityLabel.orEmpty()
            }
        }
    }
}
