/*
 * Builds the decorated body of a search text field. Given the inner text field lambda, it gathers
 * the current text, enabled flag and format filter and wraps the leading, label, trailing and
 * supporting slots as composable lambdas. It then hands all of them to
 * TextFieldDecorator.decorationBox. The text and enabled flag come from valueState cast to
 * PlaceholderTextFieldViewModel, while the format, leading text and icon come from the viewModel
 * field. When the composer reports nothing changed, it skips the whole body.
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
import app.components3.ViewModelText
import app.flow.operators.PlaceholderTextFieldViewModel
import collectors.TextFieldLayoutSpec
import app.text3.TextFormatFilter
import app.typography.TextStyle
import app.ui.common.IconSlotContent
import app.ui.fields.FieldSlotContent
import app.ui.supporting.SupportingTextContent
import app.ui3.TextFieldColors
import app.ui3.TextFieldDecorator
import app.viewmodels.SearchTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

class InnerTextFieldContent(@JvmField val viewModel: SearchTextFieldViewModel, @JvmField val enabled: Boolean, @JvmField val colors: TextFieldLayoutSpec, @JvmField val interactionSource: TextFieldColors, @JvmField val valueState: ObservedState<ViewModelText>, @JvmField val colorsState: MutableStateHolder<Boolean>, @JvmField val textStyleProvider: TextStyle) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changedFlags: Int) {
        var flags: Int = changedFlags
        // When bits 1 and 2 of changedFlags are clear, the composer is asked whether
        // innerTextField changed, adding 4 if it did and 2 if not. Example: changedFlags 16 with
        // an unchanged lambda gives 18.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as ComposerImpl).changed(innerTextField)) 4 else 2)
        }
        // Skips only when flags masked by 0x13 equal 18 and the composer is skipping; 18 passes,
        // while 20 (a changed lambda) or 2 do not.
        if ((flags and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val invocationKey: OpaqueKey = ComposerKeys.invocationKey
            val decorator: TextFieldDecorator = TextFieldDecorator.INSTANCE
            val valueState: ObservedState<ViewModelText> = this.valueState
            // The cast requires the state's value to be a PlaceholderTextFieldViewModel, and any
            // other type throws ClassCastException here.
            val text: String = (valueState.value as PlaceholderTextFieldViewModel).text

            val viewModel: SearchTextFieldViewModel = this.viewModel
            val formatText = viewModel.formatText
            val transformedText: TextFormatFilter = TextFormatFilter(formatText)

            // No leading slot when there is neither a leading text nor a leading image
            val leadingIconBlock: CapturedLambda? = if (viewModel.leadingText == null && (viewModel.leadingIcon.image as VMDImageDescriptor.Local).imageResource == VMDImageResource.Companion.None) {
                println("SDET LEADING ICON IS NULL!")
                null
            } else {
                LambdaFactory.composableLambda(composer, -1036577556, LeadingIconContent(viewModel, colorsState, textStyleProvider))
            }

            val isEnabled: Boolean = (valueState.value as PlaceholderTextFieldViewModel).isEnabled

            // The label and trailing slots are always supplied, unlike the leading one.
            val labelLambda: CapturedLambda = LambdaFactory.composableLambda(composer, 1488346966, FieldSlotContent(valueState, 2))
            val trailingLambda: CapturedLambda = LambdaFactory.composableLambda(composer, 800440485, IconSlotContent(viewModel, 13))
            val interactionSource: TextFieldColors = this.interactionSource
            val colors: TextFieldLayoutSpec = this.colors
            val supportingTextLambda: CapturedLambda = LambdaFactory.composableLambda(composer, -497242712, SupportingTextContent(viewModel, colors, interactionSource, 2))

            // The enabled flag from the view model and the constructor's enabled are passed
            // separately. The mask shifts flags left by three and keeps bits 4 to 6, so flags 4
            // contributes 0x20 and flags 2 contributes 0x10, merged with fixed high bits.
            decorator.decorationBox(text, innerTextField, isEnabled, enabled, transformedText, this.colors, false, null, labelLambda, leadingIconBlock, trailingLambda, interactionSource, null, supportingTextLambda, composer, ((flags shl 3) and 0x70) or 0x61b0000, 27654)
        }
    }
}
