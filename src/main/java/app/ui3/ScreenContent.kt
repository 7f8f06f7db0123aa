/*
 * Captures every argument of a TextFields.textField call and replays that call each time it is
 * invoked with a Composer. The field can then be handed around as a two-argument function object.
 * The captured values never change after construction. Only the composer and the two flag words
 * are worked out again on each call.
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
import app.ui3.ComposerCalls.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Holds the values in the order textField takes them, followed by the two flag words changed and
 * changedDefault.
 */
class ScreenContent(
    val title: String,
    val viewModel: (String) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val visible: Boolean,
    val colors: TextStyle,
    val leadingContent: ((Any?, Any?) -> Any?)?,
    val trailingContent: ((Any?, Any?) -> Any?)?,
    val supportingContent: ((Any?, Any?) -> Any?)?,
    val overlayContent: ((Any?, Any?) -> Any?)?,
    val fullScreen: Boolean,
    val scrollState: VisualTransformation,
    val spec: KeyboardOptions,
    val actionButtonParams: KeyboardActions,
    val loading: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val textFieldLayoutSpec: MutableInteractionSource,
    val textFieldColors: Shape,
    val textFieldOptions: FieldColors,
    val changed: Int,
    val changedDefault: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException before
     * textField runs. textField's result is dropped and Unit is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Composer
        p2 as Number

        // Bit 1 is set on changed before updateChangedFlags; changedDefault passes through as is. p2 is only
        // type-checked.
        TextFields.textField(
            title,
            viewModel,
            modifier,
            enabled,
            visible,
            colors,
            leadingContent,
            trailingContent,
            supportingContent,
            overlayContent,
            fullScreen,
            scrollState,
            spec,
            actionButtonParams,
            loading,
            maxLines,
            minLines,
            textFieldLayoutSpec,
            textFieldColors,
            textFieldOptions,
            p1,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changedDefault)
        )

        return Unit
    }
}
