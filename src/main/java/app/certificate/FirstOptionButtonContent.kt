/*
 * Builds a composable lambda that draws the body of an option button for a BannerViewModel: a
 * tinted 24dp icon, a label, and a right-arrow icon at the trailing edge. The icon comes from the
 * VMDTextImagePairContent argument. The label comes from the captured view model, not from
 * content.text. The view model passed in must be an OptionFlexButtonViewModel, or the cast fails
 * with a ClassCastException when the lambda composes.
 */
package app.certificate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.content.BannerViewModel
import app.imageresources.IconResource
import app.timeline.OptionFlexButtonViewModel
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.typography.iconHighlighted
import app.typography.textHighlighted
import app.typography.textPrimary
import app.ui.extensions.Spacer
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

// Content of the option button: icon and label on the left, arrow on the right
fun FirstOptionButtonContent(viewModel: BannerViewModel): @Composable BoxScope.(VMDTextImagePairContent) -> Unit =
    { content ->
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
                .padding(start = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives this inner row all the width left after the spacer and the arrow.
            // With SpaceBetween on the outer row, the arrow stays at the right edge, and a long
            // label is held to the remaining width instead of pushing the arrow out.
            Row(
                Modifier.weight(1f, fill = true),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tint overrides the image's own colours with the theme's iconHighlighted
                // colour, whatever image the content supplies.
                Image(
                    painter = painterResource(content.image),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.iconHighlighted)
                )
                // An 8dp gap separates the icon from the label.
                Spacer(8.dp)
                // The label is read from the button inside the cast view model on every
                // composition. It uses the highlighted text colour, matching the highlighted icon
                // tint.
                Text(
                    text = (viewModel as OptionFlexButtonViewModel).button.content.text,
                    style = TextStyles.textStyle(
                        TextStyleKey.TEXT_LG,
                        MaterialTheme.colors.textHighlighted,
                        FontWeight.W510,
                        0
                    )
                )
            }
            // This 6dp gap keeps the label from touching the arrow, because the weighted row
            // otherwise fills right up to it.
            Spacer(6.dp)
            // The arrow is tinted with textPrimary, not with the highlighted colours used on the
            // left.
            LocalImage(
                IconResource.RIGHT_ARROW_ICON,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary)
            )
        }
    }
