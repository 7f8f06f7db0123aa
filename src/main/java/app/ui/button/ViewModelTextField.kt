/*
 * Renders a text field bound to a ViewModelText. The observed state supplies the text, label,
 * placeholder, icons, enabled and hidden flags and keyboard settings, while edits, focus changes
 * and return-key presses go back to the view model. One interaction source tracks focus, and
 * together with the error state it picks the background, border, cursor and error-label colors.
 * The layout is a column: an optional label row with an optional icon button, an 8dp gap, a 52dp
 * rounded input row with an optional trailing state icon, and an optional error label. hasImage
 * reports whether a local image descriptor names a resource other than none.
 */
package app.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.typography.AppColors
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.composeValue
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.hidden
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import theme.TextSize
import theme.TextWeight
import theme.Typography
import app.components3.TextFieldState
import app.components3.ViewModelText
import app.text3.KeyboardActionsHandler

@Composable
fun renderTextField(
    modifier: Modifier = Modifier,
    viewModel: ViewModelText,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current
) {
    val vm by viewModel.observeAsState()
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // Keyed on focus, the effect reruns each time focus flips, so the view model hears the first
    // value on first composition and then every change.
    LaunchedEffect(viewModel, focused) { viewModel.onFocusChanged(focused) }
    // The return key tells the view model, then runs the caller's action for that key (app/text3/KeyboardActionsHandler).
    val actions = remember(viewModel, keyboardActions) {
        KeyboardActions(
            onDone = KeyboardActionsHandler(viewModel, keyboardActions, 0),
            onGo = KeyboardActionsHandler(viewModel, keyboardActions, 1),
            onNext = KeyboardActionsHandler(viewModel, keyboardActions, 2),
            onPrevious = KeyboardActionsHandler(viewModel, keyboardActions, 3),
            onSearch = KeyboardActionsHandler(viewModel, keyboardActions, 4),
            onSend = KeyboardActionsHandler(viewModel, keyboardActions, 5)
        )
    }
    val colors = MaterialTheme.colors
    // Background and border follow the state; in the default state they switch on focus.
    val error = vm.state == TextFieldState.ERROR
    // In the error state the field never takes the highlight background: focused with an error
    // gives surface plus the error border.
    val backgroundColor = if (focused && !error) AppColors.highlightBackground(colors) else AppColors.surface(colors)
    // Error is checked first, so it wins over focus. Focused and fine gives the accent color, and
    // neither state gives the primary border.
    val borderColor = when {
        error -> colors.error
        focused -> AppColors.accent(colors)
        else -> AppColors.borderPrimary(colors)
    }
    val textColor = if (vm.isEnabled) AppColors.textPrimary(colors) else AppColors.disabledColor(colors)
    Column(modifier.fillMaxWidth().hidden(vm.isHidden)) {
        vm.label?.let { label ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                VMDText(label, style = Typography.textStyle(TextSize.TEXT_MD, AppColors.textPrimary(colors), TextWeight.W510))
                vm.labelIcon?.let { button ->
                    VMDButton(viewModel = button) { content ->
                        if (content is VMDImageContent) LocalImage(content.image, Modifier.padding(start = 4.dp).size(16.dp))
                        if (content is VMDTextContent) Text(content.text)
                    }
                }
            }
        }
        // This gap is drawn even when there is no label.
        Spacer(Modifier.height(8.dp))
        val shape = RoundedCornerShape(12.dp)
        // The clip comes before the border and background, so the background is cut to the 12dp
        // rounded shape the border follows.
        Row(
            Modifier.fillMaxWidth().height(52.dp).clip(shape).border(1.dp, borderColor, shape).background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Read once for the semantics block below; with no label, no content description is
            // set.
            val labelText = vm.label?.text
            // Typed text uses the small size, while the label and error label use the medium size.
            val inputStyle = TextStyle(textColor, Typography.fontSize(TextSize.TEXT_SM).sp, Typography.fontWeight(TextWeight.W510))
            BasicTextField(
                value = vm.text,
                onValueChange = viewModel::onValueChange,
                // A weight of 1 lets the field take the width left over by the trailing image.
                modifier = Modifier.weight(1f).semantics { if (labelText != null) contentDescription = labelText },
                enabled = vm.isEnabled,
                textStyle = inputStyle,
                keyboardOptions = KeyboardOptions(
                    vm.autoCapitalization.composeValue, false, vm.keyboardType.composeValue, vm.keyboardReturnKeyType.composeValue
                ),
                keyboardActions = actions,
                singleLine = singleLine,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(if (error) colors.error else textColor),
                decorationBox = { innerTextField ->
                    Box(Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
                        // The placeholder is drawn only while the text is empty, and the inner
                        // field is drawn over it in the same box. The caller's textStyle reaches
                        // only this placeholder. Merging lets inputStyle, recolored to the
                        // secondary text color, override it.
                        if (vm.text.isEmpty()) Text(vm.placeholder, style = textStyle.merge(inputStyle.copy(color = AppColors.textSecondary(colors))))
                        innerTextField()
                    }
                }
            )
            // The state icon sits after the weighted field, so it keeps its 16dp and the field
            // shrinks to fit.
            vm.stateIcon?.let { VMDImage(it, Modifier.padding(end = 18.dp).size(16.dp)) }
        }
        // Optional text below the field, drawn in the border color; its spacer only comes with it.
        vm.errorLabel?.let {
            Spacer(Modifier.height(8.dp))
            // Using borderColor makes this text red in the error state, accent-colored while
            // focused and border-colored otherwise.
            VMDText(it, style = Typography.textStyle(TextSize.TEXT_MD, borderColor, TextWeight.W510))
        }
    }
}

fun VMDImageDescriptor.hasImage(): Boolean {
    // The receiver must be a Local descriptor; the cast throws ClassCastException for any other
    // kind.
    val result = (this as VMDImageDescriptor.Local).imageResource != VMDImageResource.none
    return result
}
