package app.trip2

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// The body of the first commit's keyboard.moveFocusOnTab (the add-trip form's fields call it): the obfuscated names
// are Compose's public key and focus API (k0.f_2 the focus owner, a FocusManager; u0.c_2 KeyEvent, its `a` the
// native event; u0.e_2.b KeyUp, as CommonUtils.keyActionType maps ACTION_UP; m_2.d the Key(nativeKeyCode) factory;
// u0.b_2.i the key the helper is named after, Tab; FocusOwnerImpl.c its moveFocus).
internal class FocusMoveHandler(
    private val focusOwner: FocusManager,
    private val direction: FocusDirection,
) : (KeyEvent) -> Boolean {
    /**
     * Moves focus and returns true only when both key checks pass; any other event returns false.
     */
    override fun invoke(keyEvent: KeyEvent): Boolean {
        val nativeKeyEvent = keyEvent.nativeKeyEvent
        return if (keyEvent.type == KeyEventType.KeyUp &&
            Key(nativeKeyEvent.keyCode) == Key.Tab
        ) {
            focusOwner.moveFocus(direction)
            true
        } else {
            false
        }
    }
}
