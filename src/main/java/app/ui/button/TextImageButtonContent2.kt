/*
 * Draws a button's content as one full-width row with the text first and the image after it. Both
 * are vertically centered and both use the single color passed to the constructor.
 */
package app.ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import theme.TextSize
import theme.TextWeight
import theme.Typography

class TextImageButtonContent2(
    val color: Color
) : ButtonContentTemplate<VMDTextImagePairContent> {

    @Composable
    override fun BoxScope.Content(content: VMDTextImagePairContent) {
        Row(Modifier.fillMaxWidth(1.0f), verticalAlignment = Alignment.CenterVertically) {
            val text = content.text
            val size = TextSize.TEXT_MD
            val weight = TextWeight.W510
            val tint = color
            Text(text, style = Typography.textStyle(size, tint, weight))
            // The image has a null content description, so only the text describes the content.
            // The tint filter recolors the image to match the text, whatever colors the resource
            // has.
            Image(painterResource(content.image), null, colorFilter = ColorFilter.tint(tint))
        }
    }
}
