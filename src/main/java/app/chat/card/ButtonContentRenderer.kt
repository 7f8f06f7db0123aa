/*
 * Supplies composable slot lambdas that draw a button's text or image content, each run inside a
 * RowScope. The text slot and the circle image slot wrap their content in a fixed-size, centered
 * Box with a clipped shape and a background. The other image slots hand the image to LocalImage
 * without setting any size of their own.
 */
package app.chat.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.typography.buttonBackground

import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

// Content slots for VMDButton.
object ButtonContentRenderer {
    /**
     * Clip comes before background, so the RectangleShape fill is cut to the 8dp rounded corners
     * of the 80dp square behind the white label.
     */
    val textContent: @Composable RowScope.(VMDTextContent) -> Unit = { content ->
        val c = content.text
        Box(
            modifier = Modifier.width(80.dp).height(80.dp).clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.buttonBackground, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(text = c, style = TextStyles.textStyle(TextStyleKey.DISPLAY_XS, Color.White, FontWeight.W510, 0))
        }
    }

    /**
     * Clipping to CircleShape before the white background turns the 56dp square into a white disc,
     * with the image centered on it.
     */
    val circleImageContent: @Composable RowScope.(VMDImageContent) -> Unit = { content ->
        val c = content.image
        Box(
            modifier = Modifier.width(56.dp).height(56.dp).clip(CircleShape)
                .background(Color.White, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            LocalImage(c)
        }
    }

    /**
     * The Box has no size of its own, so it wraps the image. Center alignment only has an effect
     * when the row's constraints force a minimum size larger than the image.
     */
    val centeredImageContent: @Composable RowScope.(VMDImageContent) -> Unit = { content ->
        val c = content.image
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            LocalImage(c)
        }
    }

    /**
     * Same layout as centeredImageContent: an unsized Box that centers the image.
     */
    val alternateCenteredImageContent: @Composable RowScope.(VMDImageContent) -> Unit = { content ->
        val c = content.image
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            LocalImage(c)
        }
    }

    /**
     * Draws the image straight into the row, with no Box around it.
     */
    val imageContent: @Composable RowScope.(VMDImageContent) -> Unit = { content ->
        val c = content.image
        LocalImage(c)
    }
}
