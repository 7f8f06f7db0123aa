package ui.animation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.HorizontalSpacer

/**
 * Restart lambda that also forwards size: mode 0 calls a_2.g, any other mode calls a_2.h.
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
