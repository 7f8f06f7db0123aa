/*
 * Draws with Jetpack Compose a rounded tile that lists expandable entries. Each entry has an
 * initials badge, a full name, a strip of icon groups and a collapsible seat panel. The object
 * also holds several standalone rounded cards for info rows, counts and a header with a button.
 * renderSeatTimelineTile observes a ListSectionViewModel and renders each element through
 * renderExpandableSeatItem, which calls renderLegendGroups and, when expanded, renderSeatDetails,
 * which in turn calls renderContentBlock once per seat. Expansion lives in the view model obtained
 * through observeAsState: the composables only read expanded and call toggleExpanded, and the
 * arrow rotation and AnimatedVisibility follow that flag. Most cards share a 12dp rounded clip
 * applied before their background, and several merge or clear semantics so accessibility reads
 * each card as one unit.
 */
package app.certificate

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.content.IncludedMeal
import app.content.ListSectionViewModel
import app.content.PaidSsr
import app.content.RowGroupContent
import app.content.SearchResultsViewModel
import app.content.SeatContent
import app.content.SelectContentBox
import app.content.SelectedSeatsBox
import app.imageresources.IconResource
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.accent
import app.typography.brandPrimary
import app.typography.divider
import app.typography.surfacePrimary
import app.typography.surfaceSecondary
import app.typography.surfaceTertiary
import app.typography.textPrimary
import app.typography.textSecondary
import app.typography.textStyle
import app.typography.yellowBase
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * Has no fields, and every composable takes its data from its parameters or from a view model
 * passed in.
 */
object SeatTimelineScreens {

    /**
     * Lays out viewModel.history as one horizontal strip. history is a list of groups, and each
     * group is a list of entries with an icon and optional text. A 4dp accent dot with 8dp on each
     * side goes between consecutive groups, so three groups yield two dots and an empty history
     * yields an empty Row.
     */
    @Composable
    fun renderLegendGroups(modifier: Modifier = Modifier, viewModel: SearchResultsViewModel) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Skipping index 0 puts the separator only between groups, never before the first one.
            viewModel.history.forEachIndexed { index, group ->
                if (index != 0) {
                    // Small dot separating two groups
                    Spacer(Modifier.size(8.dp))
                    Box(
                        Modifier
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.accent)
                            .size(4.dp)
                    )
                    Spacer(Modifier.size(8.dp))
                }
                // Within a group the first icon gets no start padding and later ones get 6dp, so
                // each group starts flush against the dot's spacer. For example, a group of two
                // labelled entries lays out as icon, 6dp, text, 6dp, icon, 6dp, text.
                group.forEachIndexed { itemIndex, icon ->
                    LocalImage(
                        imageResource = icon.icon,
                        modifier = Modifier
                            .padding(start = if (itemIndex == 0) 0.dp else 6.dp)
                            .size(12.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textPrimary)
                    )
                    // Copied to a local val so the null check smart-casts; the label is drawn only
                    // when present, 6dp after its icon.
                    val text = icon.text
                    if (text != null) {
                        // clearAndSetSemantics with an empty block removes this label from the
                        // accessibility tree, so screen readers skip the visible text.
                        Text(
                            text = text,
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .clearAndSetSemantics {},
                            style = textStyle(
                                TextStyleKey.TEXT_XS,
                                MaterialTheme.colorScheme.textPrimary,
                                FontWeight.W510
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Rounded card with a leading tinted icon, a title, an optional trailing arrow and an optional
     * description below. The card is tappable only when mealItem.tapAction is non-null, and the
     * same null check decides whether the arrow is drawn, so the arrow appears exactly when the
     * card responds to taps.
     */
    @Composable
    fun renderClickableInfoRow(mealItem: IncludedMeal) {
        val onClick = mealItem.tapAction
        // Modifier order matters: clip comes before background and clickable so the fill and the
        // press ripple follow the 12dp corners. padding comes after clickable so the 16dp inset is
        // still part of the touch area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceSecondary)
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LocalImage(
                    imageResource = mealItem.icon,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.brandPrimary)
                )
                VMDText(
                    viewModel = mealItem.title,
                    style = textStyle(
                        TextStyleKey.TEXT_MD,
                        MaterialTheme.colorScheme.textPrimary,
                        FontWeight.W510
                    )
                )
                // The weighted spacer takes all leftover width, pushing the arrow to the trailing
                // edge; with no arrow it just fills the empty space.
                Spacer(Modifier.weight(1f))
                if (onClick != null) {
                    LocalImage(
                        imageResource = IconResource.RIGHT_ARROW_ICON,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textSecondary)
                    )
                }
            }
            // The local copy lets the null check smart-cast. With no description the Column holds
            // only the header Row, and spacedBy adds no gap after it.
            val text = mealItem.description
            if (text != null) {
                VMDText(
                    viewModel = text,
                    style = textStyle(
                        TextStyleKey.TEXT_SM,
                        MaterialTheme.colorScheme.textPrimary
                    )
                )
            }
        }
    }

    /**
     * Non-interactive card: icon, then title, then mealItem.count pushed to the trailing edge.
     * mergeDescendants makes accessibility read the three pieces as a single node instead of three
     * separate stops.
     */
    @Composable
    fun renderInfoCard(mealItem: PaidSsr) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceSecondary)
                .padding(16.dp)
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LocalImage(
                imageResource = mealItem.icon,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.brandPrimary)
            )
            VMDText(
                viewModel = mealItem.title,
                style = textStyle(
                    TextStyleKey.TEXT_MD,
                    MaterialTheme.colorScheme.textPrimary,
                    FontWeight.W510
                )
            )
            // spacedBy(8.dp) also applies on both sides of this spacer, so even when the spacer
            // gets zero width the title and count stay 16dp apart (8 + 0 + 8).
            Spacer(Modifier.weight(1f))
            VMDText(
                viewModel = mealItem.count,
                style = textStyle(
                    TextStyleKey.TEXT_MD,
                    MaterialTheme.colorScheme.textSecondary,
                    FontWeight.W510
                )
            )
        }
    }

    /**
     * One line of a row group: the icon and name grouped on the left, the count on the right. With
     * only two children, SpaceBetween places them at opposite edges of the full width. count is a
     * plain String handed to Text, while name goes through VMDText.
     */
    @Composable
    fun renderImageTextRow(modifier: Modifier, rowItem: app.content.Row) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                LocalImage(
                    imageResource = rowItem.icon,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.brandPrimary)
                )
                Spacer(Modifier.width(8.dp))
                VMDText(
                    viewModel = rowItem.name,
                    style = textStyle(
                        TextStyleKey.TEXT_MD,
                        MaterialTheme.colorScheme.textPrimary,
                        FontWeight.W510
                    )
                )
            }
            Text(
                text = rowItem.count,
                style = textStyle(
                    TextStyleKey.TEXT_MD,
                    MaterialTheme.colorScheme.textSecondary,
                    FontWeight.W510
                )
            )
        }
    }

    /**
     * Stacks every entry of rowGroup.rows in one rounded box, in list order. Each row is at least
     * 48dp tall and inset 16dp horizontally, with no dividers or extra spacing between rows. With
     * an empty rows list the inner Column has no content, and the box takes only the size the
     * caller's modifier gives it.
     */
    @Composable
    fun renderItemsColumn(modifier: Modifier = Modifier, rowGroup: RowGroupContent) {
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceSecondary)
                .semantics(mergeDescendants = true) {},
            contentAlignment = Alignment.Center
        ) {
            Column {
                for (rowItem in rowGroup.rows) {
                    renderImageTextRow(
                        modifier = Modifier
                            .heightIn(min = 48.dp)
                            .padding(horizontal = 16.dp),
                        rowItem = rowItem
                    )
                }
            }
        }
    }

    /**
     * Centred card: headerData.icon between two star icons, the description text centred below it,
     * and then the button from headerData.button, with 16dp between each part.
     */
    @Composable
    fun renderHeaderCard(modifier: Modifier = Modifier, headerData: SelectContentBox) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceSecondary)
                .semantics(mergeDescendants = true) {},
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The stars are drawn at their intrinsic size with no tint, while only the middle
                // icon is forced to 16dp and tinted, so the stars keep their own colours.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    LocalImage(imageResource = IconResource.STAR_HEADER_ICON)
                    LocalImage(
                        imageResource = headerData.icon,
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textPrimary)
                    )
                    LocalImage(imageResource = IconResource.STAR_HEADER_ICON)
                }
                Spacer(Modifier.height(16.dp))
                // The style is copied with TextAlign.Center. horizontalAlignment only centres the
                // text block, so without this a multi-line description would have its lines
                // start-aligned inside that block.
                VMDText(
                    viewModel = headerData.descriptionText,
                    style = textStyle(
                        TextStyleKey.TEXT_MD,
                        MaterialTheme.colorScheme.textPrimary,
                        FontWeight.W510
                    ).copy(textAlign = TextAlign.Center)
                )
                Spacer(Modifier.height(16.dp))
                // The 44dp height and the yellow rounded fill come from this modifier. The content
                // lambda only supplies the label, taken from content.text.
                VMDButton(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.yellowBase)
                        .height(44.dp),
                    viewModel = headerData.button
                ) { content ->
                    Text(
                        text = content.text,
                        style = textStyle(
                            TextStyleKey.TEXT_MD,
                            MaterialTheme.colorScheme.textPrimary,
                            FontWeight.W510
                        )
                    )
                }
            }
        }
    }

    /**
     * One seat line: departure and destination on the left inside a FlowRow, and the seat on the
     * right. Row measures the unweighted seat text first and gives the weighted FlowRow whatever
     * width is left. For example, a 300dp box minus 32dp padding with a 40dp seat label leaves
     * 228dp. If departure and destination don't fit side by side in that width, the destination
     * wraps onto a second line.
     */
    @Composable
    fun renderContentBlock(modifier: Modifier = Modifier, contentItem: SeatContent) {
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceTertiary),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No spacing is set between departure and destination, so any gap or separator
                // between them must come from the strings themselves.
                FlowRow(
                    modifier = Modifier.weight(1f),
                    crossAxisAlignment = FlowCrossAxisAlignment.Center
                ) {
                    Text(
                        text = contentItem.departure,
                        style = textStyle(
                            TextStyleKey.TEXT_SM,
                            MaterialTheme.colorScheme.textSecondary,
                            FontWeight.W510
                        )
                    )

                    Text(
                        text = contentItem.destination,
                        style = textStyle(
                            TextStyleKey.TEXT_SM,
                            MaterialTheme.colorScheme.textSecondary,
                            FontWeight.W510
                        )
                    )
                }

                // maxLines = 1 keeps the seat label on one line. With the default overflow it is
                // clipped rather than wrapped if it runs out of width.
                Text(
                    text = contentItem.seat,
                    modifier = Modifier.wrapContentWidth(),
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = textStyle(
                        TextStyleKey.TEXT_SM,
                        MaterialTheme.colorScheme.textSecondary,
                        FontWeight.W510
                    )
                )
            }
        }
    }

    /**
     * Panel that lists seats: a header row with a seat icon, the title and an optional edit
     * button, followed by one renderContentBlock per seat. Column's spacedBy puts 8dp between the
     * header and each block.
     */
    @Composable
    fun renderSeatDetails(modifier: Modifier = Modifier, seatData: SelectedSeatsBox) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {}
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceSecondary)
                .padding(16.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    LocalImage(
                        imageResource = IconResource.SEAT_ICON,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.brandPrimary)
                    )

                    // The style copy forces an 18sp font size over whatever size TEXT_LG defines.
                    VMDText(
                        modifier = Modifier.padding(start = 8.dp),
                        viewModel = seatData.title,
                        style = textStyle(
                            TextStyleKey.TEXT_LG,
                            MaterialTheme.colorScheme.textSecondary,
                            FontWeight.W510
                        ).copy(fontSize = 18.sp)
                    )

                    // When editButton is null, neither the spacer nor the button is added, so the
                    // title sits directly after the icon. With a button, the weighted spacer
                    // pushes the button, which renders only its image, to the trailing edge.
                    seatData.editButton?.let { button ->
                        Spacer(Modifier.weight(1f))
                        VMDButton(viewModel = button) { content ->
                            LocalImage(content.image)
                        }
                    }
                }
                // An empty seats list leaves only the header row in the panel.
                seatData.seats.forEach { contentItem ->
                    renderContentBlock(contentItem = contentItem)
                }
            }
        }
    }

    /**
     * Expandable entry: a header row with an initials badge, the name, the legend groups and a
     * rotating arrow, and below it an animated seat panel. The expanded flag is read from the
     * observed view model, and the only writes go through toggleExpanded, so this composable holds
     * no expansion state of its own.
     */
    @Composable
    fun renderExpandableSeatItem(modifier: Modifier = Modifier, viewModel: SearchResultsViewModel) {
        val observedViewModel = viewModel.observeAsState()
        // Density converts the 20dp slide offset to pixels for the enter and exit animations, for
        // example -20dp becomes -55px at density 2.75. The negative offset makes the panel slide
        // in from above while it expands from its top edge and fades in from 0.3 alpha, and the
        // exit reverses this toward the top.
        val density = LocalDensity.current
        // The angle animates toward 180 when expanded and 0 when collapsed over 300ms. If expanded
        // flips mid-animation, animateFloatAsState retargets from the current angle instead of
        // jumping.
        val arrowRotation = animateFloatAsState(
            targetValue = if (observedViewModel.value.expanded) 180f else 0f,
            animationSpec = tween(durationMillis = 300)
        )
        Column(modifier = modifier) {
            // A tap anywhere on the header toggles expansion. indication = null with a remembered
            // interaction source suppresses the ripple over this large area, and remember keeps
            // one source across recompositions. The selected semantics mirror expanded so
            // accessibility services can report the state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { observedViewModel.value.toggleExpanded() }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .background(MaterialTheme.colorScheme.surfacePrimary)
                    .semantics { selected = observedViewModel.value.expanded },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 40dp accent circle holding the initials in white at 15sp. Its semantics are
                    // cleared, so the initials are not announced separately.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.accent)
                            .size(40.dp)
                            .clearAndSetSemantics {},
                        contentAlignment = Alignment.Center
                    ) {
                        VMDText(
                            viewModel = observedViewModel.value.name.initialsText,
                            style = textStyle(
                                TextStyleKey.TEXT_XS,
                                Color.White,
                                FontWeight.W400
                            ).copy(fontSize = 15.sp)
                        )
                    }
                    Column(modifier = Modifier.padding(start = 8.dp)) {
                        // The name shows up to 4 lines when expanded and otherwise one line ending
                        // in an ellipsis. The end padding keeps it 16dp from the arrow, and its
                        // semantics are cleared like the initials.
                        VMDText(
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .clearAndSetSemantics {},
                            viewModel = observedViewModel.value.name.fullNameText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = if (observedViewModel.value.expanded) 4 else 1,
                            style = textStyle(
                                TextStyleKey.TEXT_MD,
                                MaterialTheme.colorScheme.textSecondary,
                                FontWeight.W590
                            ).copy(fontSize = 18.sp)
                        )
                        // Gets the same view model passed to this function, not the observed
                        // value, and reads its history directly.
                        renderLegendGroups(viewModel = viewModel)
                    }
                }
                // The icon inside is fixed at a 90° rotation, and this box adds the animated
                // 0–180° rotation, for a total of 90° when collapsed and 270° when expanded. The
                // box has its own clickable with the default ripple and also calls toggleExpanded.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.surfaceSecondary)
                        .size(32.dp)
                        .rotate(arrowRotation.value)
                        .clickable { observedViewModel.value.toggleExpanded() }
                        .semantics { selected = observedViewModel.value.expanded },
                    contentAlignment = Alignment.Center
                ) {
                    LocalImage(
                        imageResource = IconResource.RIGHT_ARROW_ICON,
                        modifier = Modifier
                            .size(10.dp)
                            .rotate(90f),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.textSecondary)
                    )
                }
            }

            // Plain (non-scoped) AnimatedVisibility, called with its package name
            androidx.compose.animation.AnimatedVisibility(
                visible = observedViewModel.value.expanded,
                enter = slideInVertically { with(density) { -20.dp.roundToPx() } }
                    + expandVertically(expandFrom = Alignment.Top)
                    + fadeIn(initialAlpha = 0.3f),
                exit = slideOutVertically { with(density) { -20.dp.roundToPx() } }
                    + shrinkVertically(shrinkTowards = Alignment.Top)
                    + fadeOut()
            ) {
                // When travelers is null, nothing is placed inside the animated block, so
                // expanding shows no panel.
                observedViewModel.value.travelers?.let { renderSeatDetails(seatData = it) }
            }
        }
    }

    /**
     * Entry point for the tile: observes the list section view model, draws an optional heading
     * with a divider, then draws every list element as an expandable entry.
     */
    @Composable
    fun renderSeatTimelineTile(selectSeatTimelineTileViewModel: ListSectionViewModel) {
        val observedViewModel = selectSeatTimelineTileViewModel.observeAsState()
        // The background is painted with an 18dp rounded shape, but the Column is not clipped, so
        // children are not cut to those corners. That is why the heading clips itself to the same
        // top corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(MaterialTheme.colorScheme.surfacePrimary, RoundedCornerShape(18.dp))
        ) {
            // The heading and the divider under it appear only when title is non-null. Its bottom
            // corners are 0 so it meets the divider squarely.
            observedViewModel.value.title?.let { heading ->
                VMDText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(
                            RoundedCornerShape(
                                topStart = 18.dp,
                                topEnd = 18.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        )
                        .background(MaterialTheme.colorScheme.surfaceSecondary)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    viewModel = heading,
                    style = textStyle(
                        TextStyleKey.DISPLAY_XXS,
                        MaterialTheme.colorScheme.brandPrimary,
                        FontWeight.W510
                    )
                )
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.divider
                )
            }

            // Dividers go only between elements, so n elements produce n - 1 dividers. Each
            // element also gets an 8dp spacer above and below.
            observedViewModel.value.list.elements.forEachIndexed { itemIndex, item ->
                if (itemIndex != 0) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.divider
                    )
                }

                Spacer(Modifier.height(8.dp))
                // The cast is not checked at compile time. Every entry in list.elements must be a
                // SearchResultsViewModel, or the cast throws ClassCastException during
                // composition.
                renderExpandableSeatItem(viewModel = item as SearchResultsViewModel)
                Spacer(Modifier.height(8.dp))
            }
        }
    }

}
