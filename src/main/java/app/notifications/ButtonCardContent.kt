/*
 * Renders one AlertItem as a rounded card with a tinted icon, a text column (title, optional date,
 * optional action label), a delete button, and a right-arrow overlay. Tapping the card runs the
 * item's action block. The delete button is driven by the item's deleteButton view model through
 * VMDButton. The caller picks the icon tint, and every other colour comes from the Material theme.
 */
package app.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imageresources.IconResource
import app.typography.TextStyleKey
import app.typography.TextStyles
import theme.accent
import theme.cardBackground
import theme.primaryText
import theme.secondaryText
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import notificationcenter.AlertItem

@Composable
fun ButtonCardContent(model: AlertItem, tint: Color) {
    // The Box draws the arrow after the Row, and so on top of it, pinned to the bottom-end corner
    // instead of taking part in the row layout.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The card is clickable only when the item has an action, and a tap does nothing if that
        // action's actionBlock is null. Clip comes before background so the card colour fills only
        // the 18dp rounded shape.
        Row(
            modifier = Modifier
                .clickable(enabled = model.action != null) { model.action?.actionBlock?.invoke() }
                .clip(RoundedCornerShape(18.dp))
                .background(MaterialTheme.colors.cardBackground),
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // The icon's 16dp top padding matches the column's vertical padding, so its top lines
            // up with the title's top.
            LocalImage(
                imageResource = model.icon,
                modifier = Modifier.padding(top = 16.dp).size(20.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(tint),
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Weight 1 gives the column all width left after the spacers, the 20dp icon and the
            // delete button, keeping the button at the right edge. Clearing semantics keeps these
            // texts out of the accessibility tree.
            Column(
                modifier = Modifier.weight(1f, fill = true).padding(vertical = 16.dp).clearAndSetSemantics { },
            ) {
                Text(
                    text = model.title,
                    color = MaterialTheme.colors.primaryText,
                    fontSize = 15.sp,
                )
                model.date?.let {
                    Text(
                        text = it,
                        style = TextStyles.textStyle(TextStyleKey.TEXT_XS, MaterialTheme.colors.secondaryText),
                    )
                }
                // With no action, neither the 8dp gap nor the accent-coloured label is drawn.
                model.action?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = it.content.text,
                        style = TextStyles.textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.accent),
                    )
                }
            }
            VMDButton(
                modifier = Modifier
                    .padding(top = 16.dp, end = 12.dp)
                    .clearAndSetSemantics { },
                viewModel = model.deleteButton,
            ) { content ->
                // The art is a placeholder: the button's label shows beside it.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(content.image), contentDescription = null, modifier = Modifier.size(16.dp).clip(CircleShape))
                    // The 96dp cap and two-line ellipsis keep a long label from widening the
                    // button without limit.
                    Text(content.accessibilityText, Modifier.widthIn(max = 96.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        LocalImage(
            imageResource = IconResource.RIGHT_ARROW_ICON,
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = 20.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.accent),
        )
    }
}
