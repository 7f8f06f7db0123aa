/*
 * Draws a rounded card from a DetailViewModel: a title, subtitle and description separated by
 * fixed spacers, then one tappable row per list element, then an info panel.
 * ExcursionsTimelineTile observes the detail view model and passes each list element, cast to
 * ExcursionViewModel, to TimelineElement, which observes that element's state on its own.
 * DetailRow draws the tile's InfoSection below the list. All colors come from
 * LocalAppTheme.current, so changing the theme restyles every part.
 */
@file:JvmName("ExcursionsTimelineComposables")

package app.certificate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.content.DetailViewModel
import app.content.InfoSection
import app.excursion.ExcursionViewModel
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.contentAccent
import app.typography.contentPrimary
import app.typography.contentSecondary
import app.typography.surfacePrimary
import app.typography.surfaceSecondary
import app.typography.textStyle
import app.ui3.LocalAppTheme
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

@Composable
internal fun TimelineElement(viewModel: ExcursionViewModel) {
    // The delegated state is read again each time it is accessed, so the click lambda calls the
    // action from the state current at click time, not at first composition.
    val timelineElement by viewModel.observeAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = { timelineElement.action() }),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Crop fills the whole 56dp square and cuts off any overflow, so thumbnails of any aspect
        // ratio line up the same.
        VMDImage(
            viewModel = timelineElement.image,
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )

        VMDText(
            viewModel = timelineElement.name,
            style = TextStyle(
                color = LocalAppTheme.current.contentPrimary,
                fontSize = 18.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight(510),
                lineHeight = 22.sp
            )
        )
    }
}

@Composable
fun ExcursionsTimelineTile(excursionsTimelineTileViewModel: DetailViewModel) {
    val timelineTile by excursionsTimelineTileViewModel.observeAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(LocalAppTheme.current.surfacePrimary)
            .padding(horizontal = 16.dp)
            .semantics(mergeDescendants = true) {}
    ) {
        // Vertical rhythm is fixed: 24dp on top, 8dp between the three header texts, 32dp before
        // the list, and 16dp around the info panel and at the bottom.
        Spacer(Modifier.height(24.dp))

        VMDText(
            viewModel = timelineTile.title,
            style = textStyle(
                TextStyleKey.TEXT_SM,
                LocalAppTheme.current.contentAccent,
                FontWeight.W510
            )
        )

        Spacer(Modifier.height(8.dp))

        VMDText(
            viewModel = timelineTile.subtitle,
            style = textStyle(
                TextStyleKey.DISPLAY_SM,
                LocalAppTheme.current.contentPrimary,
                FontWeight.W400
            )
        )

        Spacer(Modifier.height(8.dp))

        VMDText(
            viewModel = timelineTile.description,
            style = textStyle(
                TextStyleKey.TEXT_MD,
                LocalAppTheme.current.contentSecondary,
                FontWeight.W400
            )
        )

        Spacer(Modifier.height(32.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Every element must be an ExcursionViewModel, because the cast throws otherwise. An
            // empty list draws no rows, but the spacers around the list still take up space.
            for (element in timelineTile.list.elements) {
                TimelineElement(
                    viewModel = element as ExcursionViewModel
                )
            }
        }

        Spacer(Modifier.height(16.dp))
        // The info panel is drawn whatever the list holds, even when it is empty.
        DetailRow(
            infoSection = timelineTile.section
        )

        Spacer(Modifier.height(16.dp))
    }
}

/**
 * DetailRow does not observe anything itself, so it shows the section that the parent read from
 * its observed state. It places the icon and title side by side above the description, inside a
 * 12dp rounded panel.
 */
@Composable
internal fun DetailRow(infoSection: InfoSection) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(LocalAppTheme.current.surfaceSecondary)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            VMDImage(
                viewModel = infoSection.icon,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(LocalAppTheme.current.contentPrimary)
            )

            VMDText(
                viewModel = infoSection.title,
                style = textStyle(
                    TextStyleKey.TEXT_MD,
                    LocalAppTheme.current.contentPrimary,
                    FontWeight.W510
                )
            )
        }

        // textStyle is called without a weight argument here, so its default weight applies to the
        // description.
        VMDText(
            viewModel = infoSection.description,
            style = textStyle(
                TextStyleKey.TEXT_SM,
                LocalAppTheme.current.contentSecondary
            )
        )
    }
}
