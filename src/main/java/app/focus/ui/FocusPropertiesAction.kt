package app.focus.ui

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusPropertiesAction(
    val focusRequester: FocusRequester,
    val mode: Int,
) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        // Every mode value, including unknown ones, makes focusRequester the next focus target.
        when (mode) {
            0 -> properties.next = focusRequester
            1 -> properties.next = focusRequester
            else -> properties.next = focusRequester
        }
    }
}
