/*
 * Draws a button's content as an icon followed by its text in one row, 10 dp apart and vertically
 * centered, with both taking the single textColor.
 */
package app.ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

class ImageTextButtonContent(val textColor: Color) : ButtonContentTemplate<VMDTextImagePairContent> {
    @Composable
    override fun BoxScope.Content(content: VMDTextImagePairContent) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        val image: Painter = painterResource(content.image)
        val color: Color = textColor
        // The null content description gives the icon no accessibility text of its own, so only
        // the Text below carries a description.
        Image(image, null, colorFilter = ColorFilter.tint(color))
        // The text uses the TEXT_MD style at weight W510, in the same color as the icon's tint, so
        // icon and label always match.
        Text(content.text, style = TextStyles.textStyle(TextStyleKey.TEXT_MD, color, FontWeight.W510))
        }
    }
}
