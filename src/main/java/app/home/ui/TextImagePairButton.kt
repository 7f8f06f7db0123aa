/*
 * Renders a text and image pair as a full-width card with the text above a 40dp circular icon
 * badge. The text's weight pushes the badge to the bottom edge. The colors swap between the two
 * parts: the card uses cardBackground under cardContent text, while the badge is filled with
 * cardContent and its image is tinted cardBackground.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import androidx.compose.ui.unit.sp
import theme.FontWeightKey
import app.typography.TextStyleKey
import app.typography.TextStyles
import theme.cardBackground
import theme.cardContent

/**
 * The background is applied before the padding, so the 16dp inset stays inside the colored area.
 * The 180dp minimum height holds even when the text is a single short line.
 */
val TextImagePairButton: @Composable RowScope.(VMDTextImagePairContent) -> Unit = { textImagePair ->
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .heightIn(min = 180.dp)
            .background(MaterialTheme.colorScheme.cardBackground, RectangleShape)
            .padding(16.dp)
    ) {
        // weight(1f) gives the text all height left after the badge. For example, at the 180dp
        // minimum, 32dp of vertical padding and the 40dp badge leave 108dp for the text, so the
        // badge sits at the bottom.
        Text(
            modifier = Modifier.weight(1f),
            text = textImagePair.text,
            style = TextStyle(
                fontSize = TextStyles.fontSizeOf(TextStyleKey.DISPLAY_SM).sp,
                color = MaterialTheme.colorScheme.cardContent,
                fontWeight = TextStyles.fontWeightOf(FontWeightKey.W510)
            )
        )
        // clip comes before background, so the rectangular fill is cut to a circle. The TopStart
        // alignment is overridden by the image's own Center alignment.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.cardContent, RectangleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // The image has no size modifier, so it draws at the painter's own size, limited by
            // the 40dp box.
            Image(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(textImagePair.image),
                contentDescription = "",
                colorFilter = ColorFilter.tint(
                    MaterialTheme.colorScheme.cardBackground
                )
            )
        }
    }
}
