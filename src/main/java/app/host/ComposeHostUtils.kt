package app.host

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextStyle
import app.flow.operators.PlaceholderTextFieldViewModel
import app.ui.button.SearchFieldContent
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.vmdKeyboardActions

/** The first commit's composables called through this class (its restart lambda `app/ui/button/TextFieldLambda`). */
object ComposeHostUtils {
    /**
     * A placeholder text field: its leading slot (icon and helper text), the field on the view model's text (its
     * placeholder when empty; the return key tells the view model, then runs [keyboardActions]) and its erase button.
     * [color], when given, is the text's colour (a guess: the first commit's body is not in it).
     */
    @JvmStatic
    @JvmName("PlaceholderTextField")
    @Composable
    fun PlaceholderTextField(
        modifier: Modifier,
        text: PlaceholderTextFieldViewModel,
        keyboardActions: KeyboardActions? = null,
        textStyle: TextStyle,
        enabled: Boolean = true,
        color: Color = Color.Unspecified,
    ) {
        val field by text.observeAsState()
        val erase by text.eraseButtonViewModel.observeAsState()
        val style = if (color.isSpecified) textStyle.copy(color = color) else textStyle
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            SearchFieldContent(text.observeAsState(), rememberUpdatedState(!erase.isHidden), style)()
            TextField(
                value = field.text,
                onValueChange = text::onValueChange,
                modifier = Modifier.weight(1f),
                enabled = enabled && field.isEnabled,
                textStyle = style,
                placeholder = { Text(field.placeholder, style = style) },
                keyboardActions = vmdKeyboardActions(text, keyboardActions ?: KeyboardActions.Default),
                singleLine = true,
            )
            EraseButton(text)
        }
    }

    /** A placeholder text field's erase button: its image and, as the art is a placeholder, its label beside it. */
    @Composable
    fun EraseButton(field: PlaceholderTextFieldViewModel) = VMDButton(viewModel = field.eraseButtonViewModel) {
        Row(verticalAlignment = Alignment.CenterVertically) { LocalImage(it.image, contentDescription = it.accessibilityText); Text(it.accessibilityText) }
    }
}
