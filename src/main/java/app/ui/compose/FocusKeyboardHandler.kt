package app.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class FocusKeyboardHandler(
    private val focusOwner: FocusManager,
    private val kind: Int,
) : Function1<KeyboardActionScope, Unit> {
    public override fun invoke(scope: KeyboardActionScope) {
        // Kinds 0 to 3 move the focus Down, kind 5 clears it, and kind 4 or any other kind
        // moves it Next.
        when (this.kind) {
            0,
            1,
            2,
            3,
            -> {
                this.focusOwner.moveFocus(FocusDirection.Down)
            }

            4 -> {
                this.focusOwner.moveFocus(FocusDirection.Next)
            }

            5 -> {
                this.focusOwner.clearFocus()
            }

            else -> {
                this.focusOwner.moveFocus(FocusDirection.Next)
            }
        }
    }
}
