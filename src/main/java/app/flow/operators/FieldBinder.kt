/*
 * Acts as one of three callbacks, chosen by kind. Kind 0 caps input length at target.inputType,
 * and kind 1 forwards the text to onValueChange. Any other kind marks a semantics node as a button
 * labelled with the erase button's accessibility text.
 */
package app.flow.operators

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.viewmodels.AccessibleImageContent

internal class FieldBinder(
    private val target: PlaceholderTextFieldViewModel,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?) = when (kind) {
        0 -> (value as String).let {
            // -1 means no length limit
            if (target.inputType != -1 && it.length > target.inputType) {
                // With inputType 5, "ABCDEFG" becomes "ABCDE"; text of five or fewer characters
                // returns unchanged.
                it.take(target.inputType)
            } else {
                it
            }
        }
        1 -> target.onValueChange(value as String)
        else -> (value as SemanticsPropertyReceiver).let {
            it.role = Role.Button
            it.contentDescription =
                (target.eraseButtonViewModel.content as AccessibleImageContent).accessibilityText
        }
    }
}
