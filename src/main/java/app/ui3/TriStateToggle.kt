package app.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

/** Material's checkbox colours, as the first commit names them. */
typealias ToggleColors = androidx.compose.material.CheckboxColors

/** Material's `TriStateCheckbox` under the first commit's name, called with the composer given (by DiversionFlightAdapter). */
fun TriStateToggle(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    colors: ToggleColors,
    composer: Composer,
    changed: Int,
) = ComposerCalls.materialTriStateCheckbox(state, onClick, modifier, enabled, interactionSource, colors, composer, changed)
