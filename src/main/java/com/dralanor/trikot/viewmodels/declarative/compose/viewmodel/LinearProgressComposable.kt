package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dralanor.trikot.viewmodels.declarative.components.VMDProgressViewModel

/**
 * Repeats a linear progress indicator call. color and trackColor pass through with no conversion
 * here.
 */
class LinearProgressComposable(
    @JvmField val modifier: Modifier,
    @JvmField val model: VMDProgressViewModel,
    val color: Color,
    val trackColor: Color,
    @JvmField val flags: Int,
    @JvmField val flags2: Int,
    // 0 restarts the material indicator, any other value the material3 one
    @JvmField val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Both indicators take identical arguments in the same order.
        when (variant) {
            0 -> VMDLinearProgressIndicator(modifier, model, color, trackColor)
            else -> com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDLinearProgressIndicator(
                modifier, model, color, trackColor
            )
        }
    }
}
