/*
 * Draws a rounded timeline tile that shows an optional accent title, an optional large
 * description, a highlighted row reading headline, arrow and body, and finally a download button
 * group. The tile view model is observed as Compose `State`, and every text and button reads from
 * that one observed value, so updates recompose the tile. The outer `Box` merges all descendants
 * into one accessibility node. Vertical gaps come from the column's 8dp `spacedBy` combined with
 * explicit `Spacer`s between sections.
 */
package app.certificate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.timeline.PrivoRaTile
import app.imageresources.IconResource
import app.typography.AppColors
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.typography.FontWeight
import app.ui.button.VMDButtonsComponent
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

@Composable
fun PrivoRaTimelineTile(privoRaTimelineTileViewModel: PrivoRaTile) {
    // Reading `privoRaTileState.value` below subscribes each child to the observed state, so the
    // tile redraws whenever the view model emits.
    val privoRaTileState = privoRaTimelineTileViewModel.observeAsState()
    // `IntrinsicSize.Min` sizes the box to its content's minimum intrinsic height, and the 18dp
    // rounded background is painted behind that area without clipping the children.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(
                color = AppColors.tileBackground(MaterialTheme.colors),
                shape = RoundedCornerShape(18.dp),
            )
            // The whole tile is read as a single accessibility node
            .semantics(mergeDescendants = true) { },
    ) {
        // `spacedBy(8.dp)` inserts 8dp between each pair of present children. Absent optional
        // texts add no gap because they emit nothing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // When `titleText` is null the whole line is skipped, so the description, or the
            // spacer if both are null, becomes the first child.
            privoRaTileState.value.titleText?.let { titleText ->
                VMDText(
                    viewModel = titleText,
                    style = TextStyles.textStyle(
                        TextStyleKey.TEXT_SM,
                        AppColors.accent(MaterialTheme.colors),
                        FontWeight.W510,
                    ),
                )
            }
            // The description is optional in the same way as the title and uses the larger display
            // style.
            privoRaTileState.value.description?.let { description ->
                VMDText(
                    viewModel = description,
                    style = TextStyles.textStyle(
                        TextStyleKey.DISPLAY_SM,
                        AppColors.textPrimary(MaterialTheme.colors),
                    ),
                )
            }
            // This spacer adds to the arrangement gaps: 8dp before it, its own 8dp, then 8dp after
            // it, giving 24dp above the highlight row.
            Spacer(modifier = Modifier.height(8.dp))
            // `clip` comes before `background` so the highlight fill gets 6dp rounded corners.
            // `padding` comes after so the fill extends under the 12dp and 8dp insets.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(AppColors.tileHighlightBackground(MaterialTheme.colors))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The headline and body texts are non-null here, unlike title and description, and
                // are always shown with the arrow between them.
                VMDText(
                    viewModel = privoRaTileState.value.headlineText,
                    style = TextStyles.textStyle(
                        TextStyleKey.TEXT_SM,
                        AppColors.textSecondary(MaterialTheme.colors),
                        FontWeight.W510,
                    ),
                )
                // The arrow has a fixed 4.1 by 7.5dp size and takes the theme's icon tint rather
                // than its own colours.
                LocalImage(
                    IconResource.RIGHT_ARROW_ICON,
                    modifier = Modifier.size(width = 4.1.dp, height = 7.5.dp),
                    colorFilter = ColorFilter.tint(AppColors.iconTint(MaterialTheme.colors)),
                )
                VMDText(
                    viewModel = privoRaTileState.value.bodyText,
                    style = TextStyles.textStyle(
                        TextStyleKey.TEXT_SM,
                        AppColors.textSecondary(MaterialTheme.colors),
                    ),
                )
            }
            // As above, 8 plus 16 plus 8 gives 32dp between the highlight row and the buttons.
            Spacer(modifier = Modifier.height(16.dp))
            // The button group is drawn from `downloadButton` on each recomposition, so changes to
            // that view model show up here.
            VMDButtonsComponent(
                viewModel = privoRaTileState.value.downloadButton,
            )
        }
    }
}
