/*
 * Keyboard action callback that ends text entry. It ignores its KeyboardActionScope argument,
 * hides the software keyboard through the optional controller and then drops focus through the
 * focus manager. The kind code selects between two branches whose bodies match.
 */
package app.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardActionHandler(
    private val onDone: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val kind: Int,
) : Function1<KeyboardActionScope, Unit> {
    /**
     * Every kind runs the same steps: it invokes onDone when present, then clears the focus
     * manager's focus.
     */
    override fun invoke(scope: KeyboardActionScope): Unit =
        when (this.kind) {
            0,
            1,
            2,
            3,
            -> {
                // A null controller skips hiding, so only the focus is cleared.
                if (this.onDone != null) {
                    this.onDone.hide()
                }
                this.focusManager.clearFocus()
            }

            else -> {
                if (this.onDone != null) {
                    this.onDone.hide()
                }
                this.focusManager.clearFocus()
            }
        }
}
