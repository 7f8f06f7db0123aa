/*
 * Draws a DateViewModel as a rounded, 52dp tall field that can be tapped, with an optional tinted
 * image, then either its caption or its text, and an optional error message below it. The observed
 * state drives the colours, whether clicks are enabled and the shown text. An ERROR validation
 * switches the background, border and image tint to error colours. A click hands the current state
 * and its text to onClick.
 */
package app.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.typography.AppColors
import app.typography.background
import app.typography.disabled
import app.typography.error
import app.typography.errorText
import app.typography.text
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.components3.ValidationState
import app.viewmodels.DateViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

@Composable
fun ViewModelButton(
    modifier: Modifier,
    viewModel: DateViewModel,
    backgroundColor: Color = AppColors.background(MaterialTheme.colors),
    onClick: (DateViewModel, String) -> Unit
) {
    // Every later read goes through state.value, except caption and errorText, which are read
    // straight from viewModel.
    val state = viewModel.observeAsState()

    // color1 colours only the entered text: primary when enabled, the disabled colour otherwise.
    val color1 = if (state.value.isEnabled) AppColors.primary(MaterialTheme.colors) else AppColors.disabled(MaterialTheme.colors)
    // color0 is the field background; the caller's backgroundColor is used unless validation is
    // ERROR.
    val color0 = if (state.value.validationState == ValidationState.ERROR) AppColors.error(MaterialTheme.colors) else backgroundColor
    // color3 is the border colour.
    val color3 = if (state.value.validationState == ValidationState.ERROR) AppColors.errorText(MaterialTheme.colors) else AppColors.text(MaterialTheme.colors)
    // color4 tints the image, so a valid field shows a disabled-coloured icon.
    val color4 = if (state.value.validationState == ValidationState.ERROR) AppColors.errorText(MaterialTheme.colors) else AppColors.disabled(MaterialTheme.colors)

    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The lambda reads state.value when tapped, so onClick gets the latest value and text, not
        // those from when it was remembered; it is rebuilt only when state or onClick changes.
        val handledClick = remember(state, onClick) { { onClick(state.value, state.value.text) } }

        Row(
            modifier = modifier
                .height(52.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, color3, RoundedCornerShape(12.dp))
                .background(color0)
                .padding(horizontal = 10.dp)
                .clickable(enabled = state.value.isEnabled, onClick = handledClick),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            state.value.image?.let { image ->
                VMDImage(viewModel = image, colorFilter = ColorFilter.tint(color4))
            }
            // The caption comes from viewModel rather than the observed state.
            val placeholder = viewModel.caption
            // The placeholder is only shown while there is no text
            if (placeholder != null && state.value.text.isEmpty()) {
                // The placeholder always uses the small text style in the disabled colour,
                // whatever the validation state.
                Text(
                    text = placeholder,
                    style = TextStyles.textStyle(TextStyleKey.TEXT_SM, AppColors.disabled(MaterialTheme.colors), FontWeight.W400)
                )
            } else {
                // The text size is the TEXT_SM size converted to sp with the current density.
                Text(
                    text = state.value.text,
                    style = TextStyle(
                        color = color1,
                        fontSize = with(LocalDensity.current) { TextStyles.fontSizeOf(TextStyleKey.TEXT_SM).toSp() },
                        fontWeight = TextStyles.fontWeight(FontWeight.W510)
                    )
                )
            }
        }
        // The message sits 16dp below the field and is shown whenever errorText is set,
        // independent of validationState.
        viewModel.errorText?.let { message ->
            VMDText(
                viewModel = message,
                style = TextStyles.textStyle(TextStyleKey.TEXT_MD, AppColors.errorText(MaterialTheme.colors), FontWeight.W510)
            )
        }
    }
}
