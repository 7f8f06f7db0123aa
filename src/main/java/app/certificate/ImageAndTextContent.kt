/*
 * Renders an explore-destination tile as one vertical column: a tinted 64dp icon, a large title, a
 * secondary subtitle and a "know more" button, stacked in that order. All content comes from the
 * single `ExploreDestinationTile` held in the passed `State`. Reading `state.value` during
 * composition ties this UI to that state, so a new value recomposes the whole column.
 */
package app.certificate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.timeline.ExploreDestinationTile
import app.typography.AppColors
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.typography.FontWeight
import app.ui.actions.renderDefaultButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

@Composable
internal fun ImageAndTextContent(state: State<ExploreDestinationTile>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
    ) {
        // `state.value` is read once into `it`, so all four children in one composition come from
        // the same tile snapshot rather than possibly differing reads.
        state.value.let {
            // The icon is always tinted with the theme's accent colour through `ColorFilter.tint`,
            // replacing its own colours.
            VMDImage(
                viewModel = it.icon,
                modifier = Modifier.size(64.dp),
                colorFilter = ColorFilter.tint(AppColors.accent(MaterialTheme.colors)),
            )
            // The 36dp top padding is the gap below the icon. Column has no arrangement spacing,
            // so per-child padding alone sets the distances.
            VMDText(
                modifier = Modifier.padding(top = 36.dp),
                viewModel = it.titleText,
                style = TextStyles.textStyle(
                    TextStyleKey.DISPLAY_SM,
                    AppColors.textPrimary(MaterialTheme.colors),
                    fontWeight = FontWeight.W400,
                ),
            )
            // Only 8dp separates subtitle from title, visually grouping them under the larger icon
            // gap.
            VMDText(
                modifier = Modifier.padding(top = 8.dp),
                viewModel = it.subtitleText,
                style = TextStyles.textStyle(
                    TextStyleKey.TEXT_MD,
                    AppColors.textSecondary(MaterialTheme.colors),
                    fontWeight = FontWeight.W400,
                ),
            )
            // The button gets no modifier or padding, so it sits directly under the subtitle with
            // zero extra gap.
            renderDefaultButton(it.knowMoreButton)
        }
    }
}
