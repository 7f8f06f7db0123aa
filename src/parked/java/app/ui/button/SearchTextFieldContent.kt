/*
 * Builds the decorated body of a search text field through TextFieldDecorator.searchDecorationBox.
 * The text, enabled and error flags come from valueState and the format comes from viewModel. The
 * leading and trailing slots exist only when the state holds a PlaceholderTextFieldViewModel.
 * innerTextField is not given to the decorator directly but is wrapped inside the label slot, and
 * the whole body is skipped when the composer reports nothing changed.
 */
package app.ui.button

import app.compose.bindings.CapturedLambda
import app.compose.lambdas.LambdaFactory
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import app.compose.runtime.ComposerKeys
import app.compose.runtime.MutableStateHolder
import app.compose.runtime.ObservedState
import app.compose.runtime.OpaqueKey
import app.components3.TextFieldState
import app.components3.ViewModelText
import app.flow.operators.PlaceholderTextFieldViewModel
import collectors.TextFieldLayoutSpec
import app.text3.TextFormatFilter
import app.typography.TextStyle
import app.ui.fields.FieldSlotContent
import app.ui.labels.LabelContent
import app.ui3.TextFieldColors
import app.ui3.TextFieldDecorator

class SearchTextFieldContent(@JvmField val viewModel: ViewModelText, @JvmField val enabled: Boolean, @JvmField val colors: TextFieldLayoutSpec, @JvmField val interactionSource: TextFieldColors, @JvmField val valueState: ObservedState<ViewModelText>, @JvmField val colorsState: MutableStateHolder<Boolean>, @JvmField val textStyle: TextStyle) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changedFlags: Int) {
        // Clear bits 1 and 2 are filled with 4 when innerTextField changed and with 2 when not;
        // masked flags of 18 with a skipping composer skip the body.
        val flags: Int = if ((changedFlags and 6) == 0) changedFlags or (if ((composer as ComposerImpl).changed(innerTextField)) 4 else 2) else changedFlags
        if ((flags and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val invocationKey: OpaqueKey = ComposerKeys.invocationKey
            val decorator: TextFieldDecorator = TextFieldDecorator.INSTANCE
            val valueState: ObservedState<ViewModelText> = this.valueState
            // No cast is made here, so any ViewModelText value supplies the text, unlike the slot
            // checks below.
            val text: String = valueState.value.text

            val transformedText: TextFormatFilter = TextFormatFilter(viewModel.formatText)

            // The is check guards SearchFieldContent, which casts the same value to
            // PlaceholderTextFieldViewModel; colorsState becomes its trailingVisible, choosing the
            // primary or secondary icon tint.
            val capturedLeadingIcon: CapturedLambda? = if (valueState.value is PlaceholderTextFieldViewModel) {
                LambdaFactory.composableLambda(composer, 1327011277, SearchFieldContent(valueState, colorsState, textStyle))
            } else {
                null
            }

            // The trailing slot uses the same check, so a plain text field gets neither a leading
            // nor a trailing slot.
            val capturedTrailingIcon: CapturedLambda? = if (valueState.value is PlaceholderTextFieldViewModel) {
                LambdaFactory.composableLambda(composer, 850512716, FieldSlotContent(valueState, 3))
            } else {
                null
            }

            val isEnabled: Boolean = valueState.value.isEnabled
            // Only TextFieldState.ERROR marks the field as an error, and any other state leaves it
            // false.
            val isError: Boolean = valueState.value.state == TextFieldState.ERROR
            // innerTextField travels inside the label lambda, so the editable text reaches the
            // decorator only through this slot.
            val label: CapturedLambda = LambdaFactory.composableLambda(composer, -861379922, LabelContent(valueState, 5, innerTextField))
            val supportingText: CapturedLambda = LambdaFactory.composableLambda(composer, 802753077, FieldSlotContent(valueState, 4))
            val interactionSource: TextFieldColors = this.interactionSource

            // The masks passed here are fixed values, so flags only decide whether the body is
            // skipped.
            decorator.searchDecorationBox(text, label, isEnabled, enabled, transformedText, colors, isError, null, supportingText, capturedLeadingIcon, capturedTrailingIcon, interactionSource, null, composer, 100859952, 3072, 4224)
        }
    }
}
