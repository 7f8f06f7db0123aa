/*
 * Button content template for a row with an optional leading icon, a label and a trailing icon
 * pushed to the far end.
 */
package app.ui.button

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.download.ImageTextImageContent
import app.typography.AppColors
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width

class LabeledImageContent(
    private val textStyle: TextStyle,
    private val iconTint: Color
) : ButtonContentTemplate<ImageTextImageContent> {
    @Composable
    override fun BoxScope.Content(
        content: ImageTextImageContent
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon and its 8 dp spacer appear only when leftIcon is non-null; this
            // icon is 16 dp and tinted from the theme's icon color, not from iconTint.
            content.leftIcon?.let {
                LocalImage(
                    it,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(AppColors.iconColor(MaterialTheme.colors))
                )
                Spacer(Modifier.width(8.dp))
            }

            // The label may fill 85% of the width still available when it is measured, for example
            // at most 170 dp of 200 dp, leaving room for the trailing icon.
            Text(
                modifier = Modifier.fillMaxWidth(0.85f),
                text = content.text,
                style = textStyle,
            )

            // Weighted children are measured after the others, so this spacer takes whatever width
            // remains and pushes the trailing icon to the end.
            Spacer(Modifier.weight(1f))

            LocalImage(
                content.rightIcon,
                colorFilter = ColorFilter.tint(iconTint),
            )

            // Extra 8 dp after the trailing icon, on top of the row's 16 dp padding.
            Spacer(Modifier.width(8.dp))
        }
    }
}
