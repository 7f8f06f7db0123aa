/*
 * Renders a tappable card row from an ImageCardViewModel: an optional icon at the start, a column
 * with an optional title and subtitle that takes the leftover width, and an optional photo at the
 * end. The view model is observed as state, and each part reads its current value. A missing icon,
 * title, subtitle or photo leaves that slot out, and a missing click action turns tapping off.
 */
package app.certificate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.content.ImageCardViewModel
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.contentPrimary
import app.typography.contentSecondary
import app.typography.primaryContent
import app.typography.surfacePrimary
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

@Composable
fun DefaultTimelineTile(defaultTimelineTileViewModel: ImageCardViewModel) {
    // Every read below goes through viewModel.value, so the tile reflects the latest emitted state
    // and not a snapshot taken once.
    val viewModel = defaultTimelineTileViewModel.observeAsState()
    // Clip comes before background so the fill follows the corners, and an integer
    // RoundedCornerShape is a percentage, so a 100dp-tall tile gets 18dp corners. Padding comes
    // after clickable, so the padded area also takes taps; the click reads the latest state's click action.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(18))
            .background(MaterialTheme.colors.surfacePrimary)
            .clickable(
                // The tile is only clickable when the view model exposes a click action
                enabled = viewModel.value.clickAction != null,
                onClick = { viewModel.value.clickAction?.invoke() }
            )
            .padding(start = 20.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Size is applied before padding, so the icon takes up a 24dp box but is drawn in the
        // inner 20dp.
        val icon = viewModel.value.icon
        if (icon != null) {
            VMDImage(
                icon,
                Modifier.size(24.dp).padding(2.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryContent)
            )
        }

        // With fill set, the weight makes the text column take all the width left after the icon,
        // the photo and the 8dp gaps. This pushes the photo to the far end even when the text is
        // short.
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The title is the larger, heavier line; when it is absent, the subtitle moves up to
            // the top of the column.
            val title = viewModel.value.title
            if (title != null) {
                VMDText(
                    viewModel = title,
                    style = textStyle(
                        TextStyleKey.TEXT_LG,
                        MaterialTheme.colors.contentPrimary,
                        FontWeight.W510
                    )
                )
            }

            val subtitle = viewModel.value.subtitle
            if (subtitle != null) {
                VMDText(
                    viewModel = subtitle,
                    style = textStyle(
                        TextStyleKey.TEXT_SM,
                        MaterialTheme.colors.contentSecondary
                    )
                )
            }
        }

        // The photo is tinted with contentPrimary, unlike the icon, which uses primaryContent. Its
        // 4dp end padding adds to the tile's own 16dp end padding.
        val photo = viewModel.value.photo
        if (photo != null) {
            VMDImage(
                photo,
                Modifier.padding(end = 4.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.contentPrimary)
            )
        }
    }
}
