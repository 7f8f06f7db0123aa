package app.focus.ui

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusPropertiesAction(
    val focusRequester: FocusRequester,
    val mode: Int,
) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        // Every mode value, including unknown ones, passes focusRequester to c.
        when (mode) {
            0 -> properties.c(focusRequester)
            1 -> properties.c(focusRequester)
            else -> properties.c(focusRequester)
        }
    }
}
