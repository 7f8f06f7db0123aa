/*
 * Holds every argument of a basic text field call and replays it when the object is invoked,
 * choosing material's or material3's VMDBasicTextField by id. A caller builds the object once with
 * all values, then calls it like a function from composable code. Both branches pass the same
 * stored values in the same order; only the colors cast differs.
 */
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel

/**
 * Every field is a read-only val fixed at construction, so a different text, style or flag needs a
 * new instance; id is read only by invoke to pick the branch.
 */
class BasicTextFieldComposable(
    @JvmField val viewModel: VMDTextFieldViewModel,
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val textStyle: TextStyle,
    @JvmField val placeholderStyle: TextStyle,
    @JvmField val keyboardOptions: KeyboardOptions,
    @JvmField val singleLine: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val readOnly: Boolean,
    @JvmField val onTextLayout: (TextLayoutResult) -> Unit,
    @JvmField val interactionSource: MutableInteractionSource,
    /**
     * Left untyped because the variants need different types: material's TextFieldColors for id 0
     * and material3's otherwise. A colors object of the other kind throws ClassCastException only
     * when invoke runs.
     */
    @JvmField val colors: Any,
    @JvmField val shape: Brush,
    @JvmField val leadingIcon: (@Composable () -> Unit)?,
    @JvmField val trailingIcon: (@Composable () -> Unit)?,
    @JvmField val contentPadding: PaddingValues,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
    // Selects which basic text field composable is invoked.
    @JvmField val id: Int,
) {
    @Composable
    operator fun invoke() {
        // Only 0 takes the material branch; any other value, such as 1 or -1, takes material3.
        when (id) {
            // The seventeen arguments are positional. A change to either VMDBasicTextField's
            // parameter order would silently swap same-typed values such as maxLines and minLines,
            // or enabled and singleLine.
            0 -> VMDBasicTextField(
                viewModel, modifier, enabled, textStyle, placeholderStyle, keyboardOptions, singleLine, maxLines,
                minLines, readOnly, onTextLayout, interactionSource, colors as androidx.compose.material.TextFieldColors,
                shape, leadingIcon, trailingIcon, contentPadding
            )
            else -> com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDBasicTextField(
                viewModel, modifier, enabled, textStyle, placeholderStyle, keyboardOptions, singleLine, maxLines,
                minLines, readOnly, onTextLayout, interactionSource, colors as androidx.compose.material3.TextFieldColors,
                shape, leadingIcon, trailingIcon, contentPadding
            )
        }
    }
}
