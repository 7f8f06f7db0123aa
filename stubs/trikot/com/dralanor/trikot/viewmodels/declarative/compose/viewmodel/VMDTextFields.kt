// Stand-in for the maker's trikot declarative view-model library: text fields bound to a text field view model.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.hidden
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState

/**
 * A text field on the view model's text: typing goes to onValueChange, the return key to
 * onReturnKeyTap; without a placeholder composable the view model's placeholder shows.
 */
@Composable
fun VMDTextField(
    modifier: Modifier = Modifier, viewModel: VMDTextFieldViewModel, textStyle: TextStyle = LocalTextStyle.current,
    placeholderTextStyle: TextStyle = textStyle, label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default, enabled: Boolean = true, singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.TextFieldShape, colors: TextFieldColors = TextFieldDefaults.textFieldColors()
) {
    val vm by viewModel.observeAsState()
    TextField(
        value = vm.text, onValueChange = viewModel::onValueChange, modifier = modifier.hidden(vm.isHidden),
        enabled = enabled && vm.isEnabled, textStyle = textStyle, label = label,
        placeholder = placeholder ?: { Text(vm.placeholder, style = placeholderTextStyle) }, trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions, keyboardActions = vmdKeyboardActions(viewModel, KeyboardActions.Default),
        singleLine = singleLine, maxLines = maxLines, minLines = minLines, interactionSource = interactionSource,
        shape = shape, colors = colors
    )
}

/**
 * A basic text field on the view model's text, decorated as a text field (placeholder from the
 * view model, icons, padding); the return key goes to onReturnKeyTap.
 */
@Composable
fun VMDBasicTextField(
    viewModel: VMDTextFieldViewModel, modifier: Modifier = Modifier, enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current, placeholderStyle: TextStyle = textStyle,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default, singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1, readOnly: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(), cursorBrush: Brush = SolidColor(textStyle.color),
    leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = TextFieldDefaults.textFieldWithoutLabelPadding()
) {
    val vm by viewModel.observeAsState()
    val isEnabled = enabled && vm.isEnabled
    BasicTextField(
        value = vm.text, onValueChange = viewModel::onValueChange, modifier = modifier.hidden(vm.isHidden),
        enabled = isEnabled, readOnly = readOnly, textStyle = textStyle, keyboardOptions = keyboardOptions,
        keyboardActions = vmdKeyboardActions(viewModel, KeyboardActions.Default), singleLine = singleLine,
        maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout, interactionSource = interactionSource,
        cursorBrush = cursorBrush
    ) { innerTextField ->
        TextFieldDefaults.TextFieldDecorationBox(
            value = vm.text, innerTextField = innerTextField, enabled = isEnabled, singleLine = singleLine,
            visualTransformation = VisualTransformation.None, interactionSource = interactionSource,
            placeholder = { Text(vm.placeholder, style = placeholderStyle) }, leadingIcon = leadingIcon,
            trailingIcon = trailingIcon, colors = colors, contentPadding = contentPadding
        )
    }
}
