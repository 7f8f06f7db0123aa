/*
 * Supplies Material checkbox colors from eleven colors, chosen by whether the box is checked and
 * by the ToggleableState ordinal (On 0, Off 1, Indeterminate 2). The box and border colors each
 * pick a target through two ordinal switches. They animate that target with a tween while checked
 * and return it at once through rememberUpdatedState while unchecked. The checkmark color picks
 * between two colors and always animates. Each animation lasts 100 ms when the state is Off and 50
 * ms otherwise.
 */
package app.ui.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState as ToggleState

class ButtonColors(val checkedColor: Color, val uncheckedColor: Color, val checkedBorderColor: Color, val uncheckedBorderColor: Color, val disabledColor: Color, val focusedColor: Color, val hoveredColor: Color, val pressedColor: Color, val selectedColor: Color, val contentColor: Color, val disabledContentColor: Color) : CheckboxColors {
    @Composable
    override fun boxColor(checked: Boolean, state: ToggleState): State<Color> {
        var target: Color
        if (checked) {
            // Checked box: On and Indeterminate give pressedColor and Off gives selectedColor, so
            // a checked box in state Off shows selectedColor.
            when (state.ordinal) {
                0 -> target = pressedColor
                1 -> target = selectedColor
                2 -> target = pressedColor
                else -> {
                    // ToggleableState has only three values, so this branch is not reached; it
                    // keeps target assigned on every path.
                    val noWhenBranchMatchedException: NoWhenBranchMatchedException = NoWhenBranchMatchedException()
                    throw noWhenBranchMatchedException
                }
            }

        } else {
            // Unchecked box: On and Off both give contentColor, and only Indeterminate gives
            // disabledContentColor.
            when (state.ordinal) {
                0 -> target = contentColor
                1 -> target = contentColor
                2 -> target = disabledContentColor
                else -> {
                    val noWhenBranchMatchedException2: NoWhenBranchMatchedException = NoWhenBranchMatchedException()
                    throw noWhenBranchMatchedException2
                }
            }

        }

        val result: State<Color>
        if (checked) {
            // Example: checked with state Off animates toward selectedColor over 100 ms, while
            // checked with On animates toward pressedColor over 50 ms.
            result = animateColorAsState(target, tween(if (state === ToggleState.Off) 100 else 50))
        } else {
            // Unchecked colors switch at once with no animation; the returned State follows the
            // latest target.
            result = rememberUpdatedState(target)
        }
        return result
    }

    @Composable
    override fun borderColor(checked: Boolean, state: ToggleState): State<Color> {
        val target: Color
        if (checked) {
            // Checked border: On and Indeterminate give checkedBorderColor and Off gives
            // uncheckedBorderColor.
            when (state.ordinal) {
                0 -> target = checkedBorderColor
                1 -> target = uncheckedBorderColor
                2 -> target = checkedBorderColor
                else -> {
                    val noWhenBranchMatchedException: NoWhenBranchMatchedException = NoWhenBranchMatchedException()
                    throw noWhenBranchMatchedException
                }
            }

        } else {
            // Unchecked border: each state has its own color, with On giving disabledColor, Off
            // giving focusedColor and Indeterminate giving hoveredColor.
            when (state.ordinal) {
                0 -> target = disabledColor
                1 -> target = focusedColor
                2 -> target = hoveredColor
                else -> {
                    val noWhenBranchMatchedException2: NoWhenBranchMatchedException = NoWhenBranchMatchedException()
                    throw noWhenBranchMatchedException2
                }
            }

        }

        val target2: State<Color>
        if (checked) {
            target2 = animateColorAsState(target, tween(if (state === ToggleState.Off) 100 else 50))
        } else {
            target2 = rememberUpdatedState(target)
        }
        return target2
    }

    @Composable
    override fun checkmarkColor(state: ToggleState): State<Color> {
        val off: ToggleState = ToggleState.Off
        // Off takes uncheckedColor, and On and Indeterminate both take checkedColor.
        val color: Color = if (state === off) uncheckedColor else checkedColor

        // With no checked parameter here, the checkmark animates for every state, unlike the box
        // and border.
        val target3: State<Color> = animateColorAsState(color, tween(if (state === off) 100 else 50))
        return target3
    }
}
