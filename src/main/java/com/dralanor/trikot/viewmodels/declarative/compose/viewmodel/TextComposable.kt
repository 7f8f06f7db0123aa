/*
 * Captures every styling argument of a VMDText call for a text view model and reproduces it when
 * invoked. Material's VMDText draws it when id is 0 and material3's otherwise. Both calls receive
 * the same seventeen values in the same order, so the two variants must keep matching parameter
 * lists.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

/**
 * All fields are fixed at construction; changing any one style value means building a new
 * instance.
 */
class TextComposable(
    @JvmField val modifier: Modifier,
    @JvmField val viewModel: VMDTextViewModel,
    val color: Color,
    val fontSize: TextUnit,
    val fontStyle: FontStyle?,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontFamily: FontFamily?,
    val letterSpacing: TextUnit,
    @JvmField val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: TextUnit,
    val overflow: TextOverflow,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val onTextLayout: (TextLayoutResult) -> Unit,
    @JvmField val style: TextStyle,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
    // Selects which text composable is invoked.
    @JvmField val id: Int,
) {
    /**
     * Callable only from composable code, as both branches call composables.
     */
    @Composable
    operator fun invoke() {
        // Only id 0 takes material; any other value, such as 1, takes material3.
        when (id) {
            // The call puts viewModel before modifier, the reverse of constructor order. Nullable
            // values such as fontStyle and textAlign pass through unchanged, null included.
            0 -> VMDText(
                viewModel, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
            )
            else -> com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDText(
                viewModel, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
            )
        }
    }
}
