package app.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class FocusKeyboardHandler(
    private val focusOwner: FocusManager,
    private val kind: Int,
) : Function1<KeyboardActionScope, Unit> {
    public override fun invoke(scope: KeyboardActionScope) {
        // Kinds 0 to 3 call c with k0.c_2.c, kind 5 calls k0.f_2.a, and kind 4 or any other kind
        // calls c with k0.c_2.h.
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
