/*
 * Renders a button's label as Material Text: invoke casts its two untyped arguments to a
 * ButtonScope and a VMDTextContent, builds a TEXT_MD style colored from the current theme, and
 * draws the text with 16 dp horizontal padding. The constructor's variant picks the primary or
 * secondary button text color, and the companion keeps one shared instance of each.
 */
package app.caltarix.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import app.layout.ButtonScope
import app.ui3.LocalAppTheme
import app.ui3.LocalDimensions
import androidx.compose.material.Text
import app.typography.AppColors
import app.typography.TextStyleKey
import app.typography.TextStyles
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

// Draws a button's text label; variant picks the text color.
class ButtonContentRenderer(val variant: Int) {
    // The content slot of a button, as a composable.
    @Composable
    operator fun invoke(receiver: Any?, p2: Any?) {
        // Both casts throw when an argument is null or of another type, so callers must pass the
        // scope first and the text content second.
        val scope = receiver as ButtonScope
        val content = p2 as VMDTextContent

        val baseModifier = Modifier
        val labelModifier = baseModifier.padding(horizontal = 16.dp)
        val labelText = content.text
        val textStyle = TextStyleKey.TEXT_MD
        // The theme comes from the composition.
        val lightTheme = LocalAppTheme.current

        // Only variant 0 gets the primary color; every other value, not just 1, takes the
        // secondary one. The value held here is the whole text style handed to Text, not a bare
        // color.
        val originalColor = if (variant == 0) {
            TextStyles.style(textStyle, AppColors.primaryButtonTextColor(lightTheme), null, 4)
        } else {
            TextStyles.style(textStyle, AppColors.secondaryButtonTextColor(lightTheme), null, 4)
        }

        Text(
            labelText, labelModifier,
            style = originalColor,
        )

        return Unit
    }

    companion object {
        @JvmField
        val PRIMARY = ButtonContentRenderer(0)

        @JvmField
        val SECONDARY = ButtonContentRenderer(1)
    }
}
