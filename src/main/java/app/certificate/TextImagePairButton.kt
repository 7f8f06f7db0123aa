/*
 * Lays out a button's interior as one full-width row, with a 24dp icon and a label on the start
 * side and an arrow at the trailing end. The icon comes from the image in the passed
 * VMDTextImagePairContent, while the label is read from the held SeatMapViewModel's button
 * content. invoke must run inside composition because it reads MaterialTheme colors.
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
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import app.content.SeatMapViewModel
import app.imageresources.IconResource
import app.typography.TextStyles
import app.typography.FontWeight
import app.typography.TextStyleKey
import theme.iconTint
import app.typography.textColor

class TextImagePairButton(private val viewModel: SeatMapViewModel) {
    @Composable
    operator fun invoke(button: BoxScope, content: VMDTextImagePairContent) {
        // The padding takes 20dp from each side, so on a 360dp button the children share 320dp.
        // SpaceBetween keeps the arrow at the trailing edge.
        Row (
                modifier = Modifier.fillMaxWidth(1f).padding(vertical = 10.dp).padding(start = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // weight(1f) hands this row whatever width the spacer and arrow leave, so a long
                // label shrinks here instead of displacing the arrow.
                Row(
                    modifier = Modifier.weight(1f, fill = true),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // This painterResource is the declarative-library extension, so it accepts the
                    // content's image value directly rather than a numeric drawable id.
                    Image(
                        painter = painterResource(content.image),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.iconTint)
                    )
                    Spacer(Modifier.width(8.dp))
                    // The view model's button content must be a VMDTextImagePairContent at
                    // runtime, or this cast throws ClassCastException.
                    Text(
                        text = (viewModel.button.content as VMDTextImagePairContent).text,
                        style = TextStyles.textStyle(
                            textStyleKey = TextStyleKey.TEXT_LG,
                            color = MaterialTheme.colors.textColor,
                            fontWeight = FontWeight.W510,
                            0
                        )
                    )
                }
                // This keeps at least 6dp between the label row and the arrow. On a 360dp button
                // the inner row therefore gets 320dp minus 6dp minus the arrow's width.
                Spacer(Modifier.width(6.dp))
                // The arrow is tinted with textColor, unlike the icon, which uses iconTint.
                LocalImage(IconResource.RIGHT_ARROW_ICON, colorFilter = ColorFilter.tint(MaterialTheme.colors.textColor))
            }
    }
}
