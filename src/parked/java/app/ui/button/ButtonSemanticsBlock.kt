package app.ui.button

import app.components3.ButtonContent
import app.components3.TextContent
import app.semantics.SemanticsAccessors
import app.semantics.SemanticsPropertyReceiver
import app.semantics.SemanticsRole
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

/**
 * kind 0 expects ButtonContent and also sets role 0. Any other kind expects TextContent. Content
 * of the wrong type throws ClassCastException.
 */
class ButtonSemanticsBlock(
    @JvmField val viewModel: VMDButtonViewModelImpl<*>, @JvmField val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> {
                SemanticsAccessors.setContentDescription(semantics, (viewModel.content as ButtonContent).accessibilityLabel)
                SemanticsRole.Companion.javaClass
                SemanticsAccessors.setRole(semantics, 0)
            }

            else -> {
                SemanticsAccessors.setContentDescription(semantics, (viewModel.content as TextContent).accessibilityLabel)
            }
        }
    }
}
