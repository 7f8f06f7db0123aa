/*
 * Draws the layer for an AlertItem's swipeToDeleteButton: a full-width box with 18dp rounded
 * corners in the theme's negative colour, with that button content's image and text stacked at its
 * right edge.
 */
package app.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.typography.negative as dismissBackground
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import notificationcenter.AlertItem

@Composable
fun ImageTextDismissContent(model: AlertItem) {
    // The content pairs an image with a text, and both are drawn in white over the negative
    // background.
    val textImagePair = model.swipeToDeleteButton.content

    // Clip before background keeps the fill inside the 18dp corners, the same radius as the card
    // in ButtonCardContent.
    Box(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colors.dismissBackground),
    ) {
        // CenterEnd centres the stack vertically, 16dp from the right, and the column centres the
        // 20dp icon over the text, 12dp above it.
        Column(
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a null contentDescription, only the text below describes the action.
            Image(
                painter = painterResource(textImagePair.image),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(Color.White),
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = textImagePair.text,
                style = TextStyles.textStyle(TextStyleKey.TEXT_XS, Color.White, fontWeight = FontWeight.W510),
            )
        }
    }
}
