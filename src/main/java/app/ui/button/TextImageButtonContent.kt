/*
 * Draws a button's content as text followed by its icon in one row, 10 dp apart and vertically
 * centered. It is the same layout as ImageTextButtonContent with the order swapped.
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
import androidx.compose.ui.unit.dp
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

class TextImageButtonContent(val textColor: Color) : ButtonContentTemplate<VMDTextImagePairContent> {
    @Composable
    override fun BoxScope.Content(content: VMDTextImagePairContent) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        val text: String = content.text
        val textStyleKey: TextStyleKey = TextStyleKey.TEXT_MD
        val fontWeight: FontWeight = FontWeight.W510
        val color: Color = textColor
        // The text takes the TEXT_MD style at weight W510 in textColor, and the same color tints
        // the icon so both match.
        Text(text, style = TextStyles.textStyle(textStyleKey, color, fontWeight))
        // The icon has no content description, so accessibility reads only the text.
        Image(painterResource(content.image), null, colorFilter = ColorFilter.tint(color))
        }
    }
}
