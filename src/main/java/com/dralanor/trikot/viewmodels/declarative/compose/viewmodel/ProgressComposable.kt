/*
 * Keeps a circular progress indicator's arguments for a progress view model and draws it when
 * invoked. Material's VMDCircularProgressIndicator is used for id 0 and material3's for any other
 * id.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import com.dralanor.trikot.viewmodels.declarative.components.VMDProgressViewModel

class ProgressComposable(
    @JvmField val modifier: Modifier,
    @JvmField val viewModel: VMDProgressViewModel,
    val color: Color,
    /**
     * The colors and strokeWidth are forwarded without conversion, so both variants must accept
     * the same representation.
     */
    val strokeWidth: Dp,
    val trackColor: Color,
    val strokeCap: StrokeCap,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    // Selects which progress indicator composable is invoked.
    @JvmField val id: Int,
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects material; 1, -1 or any other value selects material3.
        when (id) {
            // Six positional arguments, modifier before viewModel and strokeWidth between color
            // and trackColor, as the constructor lists them.
            0 -> VMDCircularProgressIndicator(modifier, viewModel, color, strokeWidth, trackColor, strokeCap)
            else -> com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDCircularProgressIndicator(
                modifier, viewModel, color, strokeWidth, trackColor, strokeCap
            )
        }
    }
}
