/*
 * Renders the web check-in card of a timeline. WebCheckinTimelineTile observes the tile view model
 * and sets an enabled flag only when its check-in state is DONE. That flag picks the card
 * background. It then draws a header from the icon, title and subtitle the model exposes as a
 * BaseTileViewModel, and passes the same model and flag to TimelineTileContent. That function
 * draws the status row and an optional action button, using accent or muted colors by the flag.
 * The casts require the model to be both a WebCheckinTile and a BaseTileViewModel; any other
 * ExtraCardViewModel throws ClassCastException.
 */
@file:JvmName("WebCheckinTimelineTileKt")

package app.certificate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.button.renderTextButton
import app.content.CheckinState
import app.content.ExtraCardViewModel
import app.timeline.BaseTileViewModel
import app.timeline.WebCheckinTile
import app.typography.AppFontWeight
import app.typography.TextStyleKey
import app.typography.backgroundDone
import app.typography.backgroundHeader
import app.typography.backgroundPending
import app.typography.contentAccent
import app.typography.contentMuted
import app.typography.createTextStyle
import app.typography.iconAccent
import app.typography.textPrimary
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * Draws the lower section of the card. When enabled is true, the icon and status text use accent
 * colors; otherwise both use contentMuted.
 */
@Composable
fun TimelineTileContent(
    viewModel: ExtraCardViewModel,
    enabled: Boolean
) {
    val iconColor = if (enabled) MaterialTheme.colorScheme.iconAccent else MaterialTheme.colorScheme.contentMuted
    val textColor = if (enabled) MaterialTheme.colorScheme.contentAccent else MaterialTheme.colorScheme.contentMuted
    // Class.cast throws ClassCastException for a non-WebCheckinTile. Inside run, icon2, statusText
    // and actionButton resolve on the cast tile.
    WebCheckinTile::class.java.cast(viewModel).run {
        Row(
            modifier = Modifier.padding(start = 24.dp, top = 18.dp, end = 24.dp, bottom = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When icon2 is null, its 8 dp spacer is dropped too, so the status text starts right
            // at the 24 dp start padding.
            icon2
                ?.let {
                    VMDImage(
                        viewModel = it, modifier = Modifier.size(20.dp),
                        colorFilter = ColorFilter.tint(iconColor)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
            VMDText(viewModel = statusText, style = createTextStyle(
                TextStyleKey.TEXT_MD, textColor, AppFontWeight.W510))
        }
        // The action button and its 22 dp bottom spacer appear only when actionButton is non-null.
        // Without it, the status row's 24 dp bottom padding ends the card.
        actionButton
            ?.let {
                renderTextButton(
                    it,
                    Modifier.fillMaxWidth().padding(horizontal = 24.dp)
                )
                Spacer(modifier = Modifier.height(22.dp))
            }
    }
}

/**
 * Reading viewModel through the observeAsState delegate makes this composable recompose when the
 * observed model changes. The header and the lower section then redraw from the same value.
 */
@Composable
fun WebCheckinTimelineTile(webCheckinTimelineTileViewModel: ExtraCardViewModel) {
    val viewModel by webCheckinTimelineTileViewModel.observeAsState()
    // Only CheckinState.DONE enables the card. Every other state gets the backgroundPending color
    // and muted icon and text.
    val enabled = (viewModel as WebCheckinTile).state == CheckinState.DONE
    val backgroundColor = if (!enabled) MaterialTheme.colorScheme.backgroundPending else MaterialTheme.colorScheme.backgroundDone

    // mergeDescendants with an empty block merges all children's semantics into one node, so
    // accessibility services treat the card as a single element.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(backgroundColor)
            .semantics(mergeDescendants = true) {}
    ) {
        // Clipping this column to the same 18 dp corners keeps its children inside the card's
        // rounded outline, including the header's 16 dp-cornered background.
        Column(modifier = Modifier.clip(RoundedCornerShape(18.dp))) {
            // Header with icon, title and subtitle on a top-rounded background
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(MaterialTheme.colorScheme.backgroundHeader)
                    .padding(16.dp)
            ) {
                // The 24, 40 and 8 dp spacers stay even when the icon, title or subtitle is null.
                // The header is therefore at least 72 dp plus 32 dp of padding, which is 104 dp
                // tall.
                Spacer(modifier = Modifier.height(24.dp))
                (viewModel as BaseTileViewModel).icon
                    ?.let {
                        VMDImage(viewModel = it)
                    }
                Spacer(modifier = Modifier.height(40.dp))
                (viewModel as BaseTileViewModel).titleText
                    ?.let {
                        VMDText(viewModel = it,
                            style = createTextStyle(
                                TextStyleKey.TEXT_SM,
                                MaterialTheme.colorScheme.contentMuted, AppFontWeight.W510))
                    }
                Spacer(modifier = Modifier.height(8.dp))
                (viewModel as BaseTileViewModel).subtitle
                    ?.let {
                        VMDText(viewModel = it,
                            style = createTextStyle(
                                TextStyleKey.DISPLAY_SM,
                                MaterialTheme.colorScheme.textPrimary
                            ))
                    }
            }
            // Passing the observed model lets the lower section read the same state as the header.
            // The enabled flag keeps its colors in step with the background.
            TimelineTileContent(viewModel, enabled)
        }
    }
}
