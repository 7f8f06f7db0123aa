package app.trip2

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// The body of the first commit's keyboard.moveFocusOnTab (the add-trip form's fields call it): when Tab is released,
// focusOwner moves the focus in direction.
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
