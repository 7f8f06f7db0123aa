/*
 * Draws a flight itinerary as a vertical stack of cards, each driven by an observed view model.
 * FlightItinerary reads the status view model's list and picks a composable for each element by
 * type: a FlightSummaryItem goes straight to FlightSection, an ExpandableFlightItem to
 * ExpandableFlightRow, and a FlightHeaderItem to FlightHeader. The row and the header both draw a
 * FlightSection under their own content, and that section lists summary containers and then
 * timeline entries. The `expanded` flag, and whether the list holds any ExpandableFlightItem,
 * decide which corners are rounded, so stacked cards can look joined. Clicks go back through
 * `state.onClicked`, and the new state drives recomposition.
 */
@file:JvmName("FlightItineraryKt")

package app.flight4

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.flight.ContentItem
import app.flight2.DisruptionTileViewModel as ExpandableFlightItem
import app.flight.FlightDetailsItem
import app.flight2.TimelineTileViewModel as FlightHeaderItem
import app.flight.FlightItem
import app.flight2.FlightStatusViewModel as FlightItineraryViewModel
import app.flight2.FlightSummaryContainerViewModel as FlightSummaryItem
import app.flight.LayoverItem
import app.flight2.FlightSummaryListViewModel
import app.imageresources.IconResource as icons
import app.typography.AppFontWeight
import app.typography.TextStyleKey as TextSize
import app.typography.divider
import app.typography.flightIconTint
import app.typography.headerBackground
import app.typography.headerText
import app.typography.iconSecondary
import app.typography.itineraryBackground
import app.typography.textPrimary
import app.typography.textSecondary
import app.typography.textStyle
import app.ui.common.HorizontalSpacer
import com.lansano.otpublishers.headless.Internal.ContentLayout
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

@Composable
@JvmName("ExpandableFlightRow")
internal fun ExpandableFlightRow(viewModel: ExpandableFlightItem, backgroundColor: Color, expanded: Boolean) {
    // Observing the view model as Compose state makes every state change recompose this row.
    val state by viewModel.observeAsState()
    // Only the bottom corners are rounded when the row continues the element above it
    val shape = if (expanded) {
        RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 16.dp, bottomStart = 16.dp)
    } else {
        // A standalone row rounds all four corners at 16dp.
        RoundedCornerShape(16.dp)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(backgroundColor)
    ) {
        // This Row is the tap target. The remembered interaction source keeps one instance across
        // recompositions, and `indication = null` turns off any press ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The click is only forwarded to the view model. Open or closed is read back
                    // from `state.isExpanded`, so the row keeps no toggle state of its own.
                    state.onClicked()
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VMDImage(
                viewModel = state.icon,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.flightIconTint)
            )
            VMDText(
                modifier = Modifier.weight(1f),
                viewModel = state.summaryText,
                style = textStyle(TextSize.TEXT_MD, MaterialTheme.colors.textPrimary, AppFontWeight.W510)
            )
            // The arrow turns over 300 ms between 0 and 180 degrees. Collapsing an open row, for
            // example, animates from 180 down to 0.
            val rotation by animateFloatAsState(
                targetValue = if (state.isExpanded) 180f else 0f,
                animationSpec = tween(300),
                label = "Rotation"
            )
            LocalImage(
                imageResource = icons.EXPAND_ARROW_ICON,
                modifier = Modifier
                    .size(10.dp)
                    .graphicsLayer { rotationZ = rotation },
                colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary)
            )
        }
        // The children section is shown or hidden with an animation whenever `state.isExpanded`
        // changes.
        androidx.compose.animation.AnimatedVisibility(visible = state.isExpanded) {
            // The nested section rounds only its bottom corners and reuses the row's background,
            // so it reads as a continuation of the row above.
            FlightSection(
                state.children,
                RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp),
                backgroundColor
            )
        }
    }
}

@Composable
@JvmName("FlightSection")
internal fun FlightSection(viewModel: FlightSummaryListViewModel, shape: RoundedCornerShape, backgroundColor: Color) {
    val state by viewModel.observeAsState()
    Column(
        modifier = Modifier
            .clip(shape)
            .background(backgroundColor)
            .fillMaxWidth()
            .clearAndSetSemantics { contentDescription = state.accessibilityLabel }
    ) {
        // Summary containers are always drawn before timeline entries, whatever order the view
        // model produced them in.
        val summaryList by state.summaryList.observeAsState()
        summaryList.elements.forEach {
            FlightSummaryContainer(viewModel = it)
        }
        val timelineList by state.timelineList.observeAsState()
        timelineList.elements.forEach {
            // This `when` is a statement without an else branch, so an element that matches none
            // of the three types draws nothing.
            when (it) {
                is FlightItem ->
                    ContentLayout(viewModel = it.content)
                is FlightDetailsItem ->
                    contentSection(it.content)
                is LayoverItem ->
                    ContentItem(viewModel = it.content)
            }
        }
    }
}

@Composable
@JvmName("FlightHeader")
internal fun FlightHeader(viewModel: FlightHeaderItem, backgroundColor: Color, expanded: Boolean, hasFlight: Boolean) {
    val state by viewModel.observeAsState()
    // Only an expanded header in a list with no ExpandableFlightItem drops its top rounding. With
    // expanded=true and hasFlight=false, the top is flat and the bottom is 16dp; with
    // expanded=true and hasFlight=true, all corners stay 16dp.
    val shape = if (expanded && !hasFlight) {
        RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 16.dp, bottomStart = 16.dp)
    } else {
        RoundedCornerShape(16.dp)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(backgroundColor)
    ) {
        // When a subtitle follows, the title's bottom padding drops to 0. The subtitle then adds
        // only 4dp on top, so the two texts sit as one block on the header background.
        state.header?.let { title ->
            VMDText(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.headerBackground)
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = if (state.subtitle != null) 0.dp else 12.dp
                    ),
                viewModel = title,
                textAlign = TextAlign.Start,
                style = textStyle(TextSize.DISPLAY_XXS, MaterialTheme.colors.headerText, AppFontWeight.W510)
            )
        }
        state.subtitle?.let { subtitle ->
            VMDText(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.headerBackground)
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
                viewModel = subtitle,
                textAlign = TextAlign.Start,
                style = textStyle(TextSize.TEXT_XS, MaterialTheme.colors.textSecondary)
            )
        }
        // The divider is drawn even when both title and subtitle are null.
        HorizontalDivider(color = MaterialTheme.colors.divider)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The leading 16dp spacer is always present. The 10dp spacer appears only with the
            // icon, so with no icon the text starts 16dp from the edge.
            HorizontalSpacer(16.dp)
            state.icon?.let { icon ->
                VMDImage(
                    viewModel = icon,
                    modifier = Modifier.size(21.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.iconSecondary)
                )
                HorizontalSpacer(10.dp)
            }
            state.timeDifference?.let { description ->
                VMDText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    viewModel = description,
                    textAlign = TextAlign.Start,
                    style = textStyle(TextSize.TEXT_MD, MaterialTheme.colors.textPrimary, AppFontWeight.W510)
                )
            }
        }
        // The children section is always drawn under the header, with its bottom corners rounded
        // to close the card.
        FlightSection(
            state.children,
            RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp),
            backgroundColor
        )
    }
}

@Composable
@JvmName("FlightItinerary")
fun FlightItinerary(
    flightItineraryViewModel: FlightItineraryViewModel,
    shape: RoundedCornerShape = RoundedCornerShape(18.dp),
    backgroundColor: Color = MaterialTheme.colors.itineraryBackground,
    expanded: Boolean = false
) {
    // Any change to the status view model recomposes the whole itinerary.
    val state by flightItineraryViewModel.observeAsState()
    // Cards are separated by 16dp gaps.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        val list by state.list.observeAsState()
        // `hasFlight` is computed once over the whole list, so every FlightHeader gets the same
        // value wherever it sits relative to the ExpandableFlightItem elements.
        val hasFlight = list.elements.any { it is ExpandableFlightItem }
        // Only summary items use the caller's `shape`, which is 18dp by default. Rows and headers
        // build their own 16dp shapes.
        list.elements.forEach {
            when (it) {
                is FlightSummaryItem ->
                    FlightSection(it.summary, shape, backgroundColor)
                is ExpandableFlightItem ->
                    ExpandableFlightRow(viewModel = it, backgroundColor = backgroundColor, expanded = expanded)
                is FlightHeaderItem ->
                    FlightHeader(viewModel = it, backgroundColor = backgroundColor, expanded = expanded, hasFlight = hasFlight)
            }
        }
    }
}
