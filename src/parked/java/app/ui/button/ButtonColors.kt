package app.ui.button

import app.animation.ColorAnimations
import app.animation.core.AnimationSpecs
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import app.compose.runtime.ComposerKeys
import app.compose.runtime.ComposerUtils
import app.compose.runtime.ObservedState
import app.compose.runtime.OpaqueKey
import app.graphics.BrushHolder
import app.ui.state.ToggleState
import app.ui3.ButtonColorsSpec
import app.units.Dp
import app.units.DpCompanion

/**
 * Colors for a toggle control, chosen by checked and ToggleState. Checked targets animate, while
 * unchecked targets switch at once.
 */
class ButtonColors(val checkedColor: BrushHolder, val uncheckedColor: BrushHolder, val checkedBorderColor: BrushHolder, val uncheckedBorderColor: BrushHolder, val disabledColor: BrushHolder, val focusedColor: BrushHolder, val hoveredColor: BrushHolder, val pressedColor: BrushHolder, val selectedColor: BrushHolder, val contentColor: BrushHolder, val disabledContentColor: BrushHolder) : ButtonColorsSpec {
    init {
        val dpCompanion: DpCompanion = Dp.Companion
    }

    override fun thumbColor(checked: Boolean, state: ToggleState, composer: Composer): ObservedState<BrushHolder> {
        val composerImpl: ComposerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(-135889621)
        val invocationKey: OpaqueKey = ComposerKeys.invocationKey
        var target: BrushHolder
        if (checked) {
            // Colors are mapped by ordinal, so reordering ToggleState changes which color each
            // state gets. Ordinals above 2 throw NoWhenBranchMatchedException.
            when (state.ordinal) {
                0 -> target = pressedColor
                1 -> target = selectedColor
                2 -> target = pressedColor
                else -> {
                    val noWhenBranchMatchedException: NoWhenBranchMatchedException = NoWhenBranchMatchedException()
                    throw noWhenBranchMatchedException
                }
            }

        } else {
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

        val result: ObservedState<BrushHolder>
        if (checked) {
            composerImpl.startReplaceableGroup(-143081993)
            // The tween lasts 100 when the state is Off and 50 otherwise. Each branch has its own
            // group key, so the animation and the remembered value keep separate slots when
            // checked flips.
            result = ColorAnimations.animateColor(target, AnimationSpecs.tween(if (state === ToggleState.Off) 100 else 50, 0, null, 6), null, composerImpl, 0, 12)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceableGroup(-142901449)
            // Not animated: the new target is held as an updated state and shows on the next
            // composition.
            result = ComposerUtils.rememberUpdatedState(target, composerImpl)
            composerImpl.end(false)
        }
        // Closes the group opened on entry. Every start must be matched by an end before
        // returning.
        composerImpl.end(false)
        return result
    }

    override fun trackColor(checked: Boolean, state: ToggleState, composer: Composer): ObservedState<BrushHolder> {
        val composerImpl: ComposerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(505933384)
        val invocationKey: OpaqueKey = ComposerKeys.invocationKey
        val target: BrushHolder
        if (checked) {
            // Uses the same ordinal rule and exception as thumbColor.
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

        val target2: ObservedState<BrushHolder>
        if (checked) {
            composerImpl.startReplaceableGroup(-394239850)
            target2 = ColorAnimations.animateColor(target, AnimationSpecs.tween(if (state === ToggleState.Off) 100 else 50, 0, null, 6), null, composerImpl, 0, 12)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceableGroup(-394059306)
            target2 = ComposerUtils.rememberUpdatedState(target, composerImpl)
            composerImpl.end(false)
        }
        composerImpl.end(false)
        return target2
    }

    override fun iconColor(state: ToggleState, composer: Composer): ObservedState<BrushHolder> {
        val composerImpl: ComposerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(-751355742)
        val invocationKey: OpaqueKey = ComposerKeys.invocationKey
        val off: ToggleState = ToggleState.Off
        // Only Off uses uncheckedColor and every other state gets checkedColor. This color always
        // animates, using the same 100/50 tween.
        val color: BrushHolder = if (state === off) uncheckedColor else checkedColor

        val target3: ObservedState<BrushHolder> = ColorAnimations.animateColor(color, AnimationSpecs.tween(if (state === off) 100 else 50, 0, null, 6), null, composerImpl, 0, 12)
        composerImpl.end(false)
        return target3
    }
}
