/*
 * Gives one entry point that hands a text field's full argument set straight to
 * ComposerCalls.materialTextField, along with the FieldColors alias for the colour type it takes.
 * No parameter has a default, so each caller supplies every value, including the composer and both
 * change ints, and the wrapper neither checks nor alters any of them.
 */
package app.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** Material's text field colours, as the first commit names them. */
typealias FieldColors = androidx.compose.material.TextFieldColors

/** Material's `TextField` under the first commit's name, called with the composer given (by ScreenContent, its restart lambda). */
object TextFields {
    /**
     * All 23 arguments go on by position in declared order, so reordering either list would
     * quietly swap same-typed values such as enabled and readOnly, or maxLines and minLines. The
     * result is whatever materialTextField returns.
     */
    fun textField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        label: ((Any?, Any?) -> Any?)?,
        placeholder: ((Any?, Any?) -> Any?)?,
        leadingIcon: ((Any?, Any?) -> Any?)?,
        trailingIcon: ((Any?, Any?) -> Any?)?,
        isError: Boolean,
        visualTransformation: VisualTransformation,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource,
        shape: Shape,
        colors: FieldColors,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = ComposerCalls.materialTextField(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError,
        visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
        composer, changed, changed1,
    )
}
