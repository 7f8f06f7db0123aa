package ui.animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Content of an animated-visibility call. It renders the current state value and ties a disposable
 * effect to the visible flag.
 */
class AnimatedVisibilityContent<T : Any>(
    @JvmField val visibleState: MutableState<T?>,
    @JvmField val visible: Boolean,
    @JvmField val content: @Composable AnimatedVisibilityScope.(T) -> Unit,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val visibleState = this.visibleState
        val value = visibleState.value
        // A null value skips the content, but the group still opens and closes so slot positions
        // stay stable.
        if (value != null) {
            scope.content(value)
        }

        val visible = this.visible
        // The effect is rebuilt only on first composition or when visible or the state object
        // changes. (The first commit's obfuscated kind-3 effect: once the content leaves while hidden, the kept value
        // is cleared.)
        val effect: DisposableEffectScope.() -> DisposableEffectResult = remember(visible, visibleState) { { onDispose { if (!visible) visibleState.value = null } } }
        // Keyed on visible, so the old effect is disposed each time visibility flips.
        DisposableEffect(visible, effect = effect)
    }

}
