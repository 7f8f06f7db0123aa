/*
 * Button content template that places an optional icon and a label in a row positioned inside the
 * enclosing box by the given alignment.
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.typography.TextStyleKey
import app.typography.TextStyles
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

class TextImagePairButtonContent(
    private val alignment: Alignment,
    private val tint: Color?,
    private val fallbackColor: Color,
) : ButtonContentTemplate<VMDTextImagePairContent> {

    @Composable
    override fun BoxScope.Content(content: VMDTextImagePairContent) {
        // The row is aligned in the parent Box, gets 16 dp side padding and keeps a 10 dp gap
        // between icon and label.
        Row(
            modifier = Modifier.align(alignment).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is skipped for VMDImageResource.None; otherwise it is tinted with tint, or
            // with fallbackColor when tint is null.
            if (content.image != VMDImageResource.None) {
                Image(
                    painter = painterResource(content.image),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(tint ?: fallbackColor)
                )
            }

            // The label always uses fallbackColor, whatever tint is. Dividing the size by
            // fontScale cancels the user's font scaling: a size of 16 at fontScale 1.5 becomes
            // about 10.67 sp, which renders like 16 sp at scale 1.
            Text(
                text = content.text,
                style = TextStyle(
                    color = fallbackColor,
                    fontSize = (TextStyles.fontSizeOf(TextStyleKey.TEXT_MD) / LocalDensity.current.fontScale).sp,
                    fontWeight = FontWeight(510)
                ),
            )
        }
    }
}
