package ui.animation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.HorizontalSpacer

/**
 * The composable a restart lambda re-ran, with its size: mode 0 a_2.g (a spacer size dp wide), any other mode
 * a_2.h (one size dp high); both readings are guesses.
 */
class FloatComposeLambda(
    @JvmField val changed: Int,
    @JvmField val mode: Int,
    @JvmField val size: Float
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            // a_2.g is a spacer size dp wide (as in a row), a_2.h one size dp high (as in a column): guesses.
            0 -> HorizontalSpacer(size.dp)
            else -> Spacer(Modifier.height(size.dp))
        }
    }
}
