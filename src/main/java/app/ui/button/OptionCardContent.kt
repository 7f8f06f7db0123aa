/*
 * Lays out an option card from a CardState. A header row holds a tinted icon, the title and a
 * round icon button pushed to the far end. Below it come the description and, only when the state
 * has one, a styled button. The title color is reused for the description and for that button's
 * text and border.
 */
package app.ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.components3.CardState
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton

/**
 * @param content Content of the card.
 * @param titleColor Color for text.
 * @param imageColor Colored filter for the image.
 * @param buttonBorderColor Background color of the icon button.
 * @param buttonContentColor Colored filter for the image inside the icon button.
 */
class OptionCardContent(
    private val content: CardState,
    private val titleColor: Color,
    private val imageColor: Color,
    private val buttonBorderColor: Color,
    private val buttonContentColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(vertical = 12.dp).padding(horizontal = 16.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null contentDescription marks the icon as decorative, and the title beside
                // it carries the meaning.
                Image(
                    painter = painterResource(content.icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(imageColor)
                )
                Text(
                    text = content.title,
                    style = TextStyles.textStyle(TextStyleKey.TEXT_MD, titleColor, FontWeight.W510),
                )
                // This weighted Spacer takes all leftover row width, which pushes the icon button
                // to the trailing edge.
                Spacer(modifier = Modifier.weight(1f))
                // The 24dp clipped circle filled with buttonBorderColor forms the button's disc.
                // ButtonImageContent draws the view model's image over it, tinted with
                // buttonContentColor.
                VMDButton(
                    Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(buttonBorderColor),
                    content.imageButton,
                    content = ButtonImageContent(buttonContentColor)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = content.description,
                style = TextStyles.textStyle(TextStyleKey.TEXT_XS, titleColor)
            )
            // Reading the button once into a local lets the null check and the call below use the
            // same value and lets Kotlin smart-cast it.
            val button = content.button
            if (button != null) {
                // The 8dp gap is added only together with the button, so a card without one ends
                // right after the description.
                Spacer(modifier = Modifier.height(8.dp))
                renderStyledButton(
                    viewModel = button,
                    textColor = titleColor,
                    borderColor = titleColor
                )
            }
        }
    }
}
