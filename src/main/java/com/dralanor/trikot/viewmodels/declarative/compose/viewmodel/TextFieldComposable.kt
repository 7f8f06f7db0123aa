package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel

/**
 * Captures one text field call for either the material or the material3 composable. Only the type
 * of colors differs between the two targets.
 */
class TextFieldComposable(
    @JvmField val modifier: Modifier,
    @JvmField val viewModel: VMDTextFieldViewModel,
    @JvmField val textStyle: TextStyle,
    @JvmField val placeholderTextStyle: TextStyle,
    @JvmField val label: (@Composable () -> Unit)?,
    @JvmField val placeholder: (@Composable () -> Unit)?,
    @JvmField val trailingIcon: (@Composable () -> Unit)?,
    @JvmField val keyboardOptions: KeyboardOptions,
    @JvmField val enabled: Boolean,
    @JvmField val singleLine: Boolean,
    /**
     * maxLines and minLines are not range-checked here; both values reach the called composable as
     * given.
     */
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val interactionSource: MutableInteractionSource,
    @JvmField val shape: Shape,
    /**
     * Stored as Any because variant 0 casts it to material's TextFieldColors and every other
     * variant to material3's. A wrong type for the chosen variant throws ClassCastException in
     * invoke, not at construction.
     */
    @JvmField val colors: Any,
    @JvmField val flags: Int,
    @JvmField val flags2: Int,
    @JvmField val flags3: Int,
    // 0 restarts the material text field, any other value the material3 one
    @JvmField val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Arguments follow constructor order, with colors cast per variant.
        when (variant) {
            0 -> VMDTextField(
                modifier, viewModel, textStyle, placeholderTextStyle, label, placeholder, trailingIcon, keyboardOptions,
                enabled, singleLine, maxLines, minLines, interactionSource, shape,
                colors as androidx.compose.material.TextFieldColors
            )
            else -> com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDTextField(
                modifier, viewModel, textStyle, placeholderTextStyle, label, placeholder, trailingIcon, keyboardOptions,
                enabled, singleLine, maxLines, minLines, interactionSource, shape,
                colors as androidx.compose.material3.TextFieldColors
            )
        }
    }
}
