package ui.animation

import A.M_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

/**
 * Content of an animated-visibility call. It renders the current state value and ties a disposable
 * effect to the visible flag.
 */
class AnimatedVisibilityContent(
    @JvmField val visibleState: MutableState<*>,
    @JvmField val visible: Boolean,
    @JvmField val content: ComposableLambda,
    @JvmField val changed: Int
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changedFlags: Int) {
        val visibleState = this.visibleState
        val value = visibleState.value
        composer.startReplaceableGroup(-1578500689)
        // A null value skips the content, but the group still opens and closes so slot positions
        // stay stable.
        if (value != null) {
            // forwards the relevant change bits of the enclosing call to the content
            val flags = changed shr 9 and 0x380 or ((changed shr 3 and 8) shl 3 or 8)
            // Bit 8 is always set. For example, changed = 0x40 gives flags 0x48.
            content.invoke(scope, value, composer, flags)
        }
        composer.endReplaceableGroup()

        val visible = this.visible
        composer.startReplaceableGroup(511388516)
        val invalid = composer.changed(visible as Any) or composer.changed(visibleState)
        var effect = composer.rememberedValue()
        // The effect is rebuilt only on first composition or when visible or the state object
        // changes.
        if (invalid || effect === Composer.Empty) {
            effect = M_2(visible, visibleState, 3)
            composer.updateRememberedValue(effect)
        }
        composer.endReplaceableGroup()
        // Keyed on visible, so the old effect is disposed each time visibility flips.
        DisposableEffect(visible, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }

}
