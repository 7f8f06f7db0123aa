/*
 * Button content template that lays out an icon and a label side by side, both drawn in the single
 * text color given at construction, so icon and text always match.
 */
package app.ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.typography.TextStyleKey
import app.typography.TextStyles
import theme.TextWeight
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

class ImageTextButtonContent2(
    private val textColor: Color
) : ButtonContentTemplate<VMDTextImagePairContent> {

    @Composable
    override fun BoxScope.Content(content: VMDTextImagePairContent) {
        // The row has 16 dp side padding, centers its children vertically and keeps a fixed 10 dp
        // gap between icon and label; ImageTextCompactContent is identical except for its 8 dp
        // gap.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so accessibility services skip it and rely on
            // the label text alone.
            Image(
                painter = painterResource(content.image),
                contentDescription = null,
                colorFilter = ColorFilter.tint(textColor)
            )

            // The label style comes from TextStyles for TEXT_MD at weight 510, colored with the
            // same value used for the icon tint.
            Text(
                text = content.text,
                style = TextStyles.textStyle(TextStyleKey.TEXT_MD, textColor, TextWeight.W510)

            )
        }
    }
}
