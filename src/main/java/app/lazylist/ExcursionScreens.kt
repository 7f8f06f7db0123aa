/*
 * Builds the Compose UI for an excursion details screen from an ExcursionDetailsViewModel.
 * showExcursionDetailsScreen observes the view model and passes each new snapshot to
 * ExcursionDetailsScaffold and to showExcursionDetails, which lays out the scrolling body. That
 * body adds its optional pieces (badge, duration chip, label pill, description, site reservation
 * card) only when the matching property is non-null. showInfoSection, showImageWithText and
 * showHeaderCard draw the repeated card and chip pieces, and showButtonRow draws a titled bar of
 * phone and online reservation buttons. All colours come from AppColors applied to the current
 * MaterialTheme colors, and all text styles come from TextStyles keys.
 */
package app.lazylist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.excursion.AttributeSection
import app.excursion.DurationItem
import app.excursion.ExcursionDetailsScaffold
import app.excursion.ExcursionDetailsViewModel
import app.excursion.HeaderImages
import app.excursion.ReservationSection
import app.excursion.SiteReservationSection
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.ui.spacing.VerticalSpacer
import app.ui.button.PrimaryButton
import app.ui.button.SecondaryButton
import app.ui.divider.Separator
import app.ui.text.DescriptionText
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * Draws one attribute entry as a row with a tinted icon on the left and a column on the right
 * holding the section title above its values. The caller stacks these entries inside the
 * attributes card.
 */
@Composable
fun showInfoSection(section: AttributeSection) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The tint filter recolours the icon with the theme's iconTint, whatever colours the image
        // resource has itself.
        LocalImage(
            imageResource = section.icon,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(AppColors.iconTint(MaterialTheme.colors))
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = section.title,
                style = TextStyles.style(
                    TextStyleKey.TEXT_SM,
                    AppColors.secondaryText(MaterialTheme.colors)
                )
            )
            // Each value gets its own line in the medium, weight-510 primary style. An empty
            // values list leaves only the small secondary-coloured title.
            section.values.forEach {
                Text(
                    text = it,
                    style = TextStyles.style(
                        TextStyleKey.TEXT_MD,
                        AppColors.primaryText(
                            MaterialTheme.colors
                        ), FontWeight.W510))
            }
        }
    }
}

@Composable
@NonRestartableComposable // re-run with the screen on each change: the sections (the site card) are read from no Compose state
fun showExcursionDetails(scope: ExcursionDetailsViewModel) {
    // Only this outer column scrolls. The header images and the inner padded column move together,
    // with 16 dp between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.screenBackground(MaterialTheme.colors))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The gallery sits outside the padded inner column, so it spans the full screen width.
        HeaderImages(scope.gallery.elements)

        // The 16 dp padding insets every section below the images, and the 24 dp spacing separates
        // title row, chips, attributes card, description and site card.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Title row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Title
                VMDText(
                    modifier = Modifier
                        .weight(1f, fill = false),
                    viewModel = scope.title,
                    style = TextStyles.style(
                        TextStyleKey.DISPLAY_MD, AppColors.primaryText(
                            MaterialTheme.colors
                        )
                    )
                )

                // Badge
                scope.badge?.let { badge ->
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(24.dp))
                            .background(AppColors.badgeBackground(MaterialTheme.colors))
                            .padding(start = 6.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Modifiers run in order: the clip comes before the background, so the
                        // badge fill is rounded, and the uneven padding then insets the checkmark
                        // and text inside that fill.
                        VMDImage(
                            viewModel = badge.checkmark,
                            modifier = Modifier.size(24.dp)
                        )
                        VMDText(
                            modifier = Modifier.padding(vertical = 2.dp),
                            viewModel = badge.text,
                            style = TextStyles.style(
                                TextStyleKey.TEXT_SM,
                                AppColors.badgeContent(MaterialTheme.colors),
                                FontWeight.W510
                            )
                        )
                    }
                }
            }

            // The duration chip and the label pill sit side by side, 8 dp apart. Each one appears
            // only when its property is non-null.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                scope.duration?.let {
                    showImageWithText(it)
                }

                scope.label?.let { label ->
                    VMDText(
                        modifier = Modifier
                            .background(
                                AppColors.pillBackground(MaterialTheme.colors),
                                RoundedCornerShape(40.dp)
                            )
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        viewModel = label.text,
                        style = TextStyles.style(
                            TextStyleKey.TEXT_SM,
                            AppColors.secondaryText(MaterialTheme.colors)
                        )
                    )
                }
            }

            // The attribute list is observed as its own state, so a new emission of
            // scope.attributes recomposes this card with the new elements.
            val attributes by scope.attributes.observeAsState()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.cardBackground(MaterialTheme.colors))
            ) {
                // An empty element list leaves the card as an empty rounded box with no entries
                // and no separators.
                attributes.elements.forEach { attribute ->
                    showInfoSection(attribute)
                    // Separator between entries, none after the last one
                    if (attribute != attributes.elements.lastOrNull()) {
                        Separator(color = AppColors.divider(MaterialTheme.colors))
                    }
                }
            }

            // DescriptionText is only added when the view model has a description.
            scope.description?.let {
                DescriptionText(it)
            }

            // The site reservation card comes last in the padded column and is skipped when
            // siteReservation is null.
            scope.siteReservation?.let {
                showHeaderCard(it)
            }
        }

        // Extra space at the bottom when a reservation section is present
        if (scope.reservation != null) {
            // This spacer is a child of the outer scrolling column, after the padded column, so it
            // lengthens the scrollable content and does not add space inside it.
            VerticalSpacer(120)
        }
    }
}

@Composable
fun showImageWithText(item: DurationItem) {
    // Background is applied before padding, so the rounded chip fill extends 14 dp horizontally
    // and 8 dp vertically beyond the icon and text.
    Row(
        modifier = Modifier
            .background(
                AppColors.chipBackground(MaterialTheme.colors),
                RoundedCornerShape(40.dp)
            )
            .padding(horizontal = 14.dp, vertical = 8.dp)
            .semantics(mergeDescendants = true) {
                // mergeDescendants joins the icon and text into one accessibility node, and that
                // node is described by the duration text read at composition time.
                contentDescription = item.text.text
            },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        VMDImage(viewModel = item.icon)
        VMDText(
            viewModel = item.text,
            style = TextStyles.style(
                TextStyleKey.TEXT_SM,
                AppColors.secondaryText(MaterialTheme.colors)
            )
        )
    }
}

/**
 * Entry point for the screen: the observed snapshot feeds both the scaffold and the body, so both
 * always draw from the same view model state.
 */
@Composable
fun showExcursionDetailsScreen(destinationExcursionDetailsViewModel: ExcursionDetailsViewModel) {
    // scope is a State, and reading scope.value inside the lambdas below recomposes them whenever
    // the view model emits.
    val scope = destinationExcursionDetailsViewModel.observeAsState()

    ExcursionDetailsScaffold(scope.value) {
        showExcursionDetails(scope.value)
    }
}

@Composable
fun showButtonRow(modifier: Modifier, subSection: ReservationSection) {
    // The shadow is drawn before the background, so the 15 dp shadow sits beneath the opaque
    // screen-coloured bar, and the 16 dp padding then insets the title and buttons.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(15.dp)
            .background(AppColors.screenBackground(MaterialTheme.colors))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        VMDText(
            viewModel = subSection.title,
            style = TextStyles.style(
                TextStyleKey.TEXT_MD,
                AppColors.primaryText(MaterialTheme.colors),
                FontWeight.W510
            )
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val primary = subSection.phone
            val secondary = subSection.online

            // With no online option, the phone button is the only primary button and fills the
            // row. With one, the phone button becomes secondary and online becomes primary, and
            // weight 1f gives each half of the width.
            if(secondary == null) {
                PrimaryButton(primary, Modifier.weight(1f))
            }
            else {
                SecondaryButton(primary, Modifier.weight(1f))
                PrimaryButton(secondary, Modifier.weight(1f))
            }
        }
    }
}

@Composable
fun showHeaderCard(card: SiteReservationSection) {
    // The card uses the same clip-then-background order as the attributes card, so both have 12 dp
    // rounded corners in the card colour. Here padding is added so the content is inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.cardBackground(MaterialTheme.colors))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header row pairs a 24 dp icon, tinted like the attribute icons, with the large
            // weight-510 title.
            VMDImage(
                viewModel = card.icon,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(AppColors.iconTint(MaterialTheme.colors))
            )
            VMDText(
                viewModel = card.title,
                style = TextStyles.style(
                    TextStyleKey.TEXT_LG,
                    AppColors.primaryText(MaterialTheme.colors),
                    FontWeight.W510
                )
            )
        }

        // The description sits below the header row in the small secondary style.
        VMDText(
            viewModel = card.description,
            style = TextStyles.style(
                TextStyleKey.TEXT_SM,
                AppColors.secondaryText(MaterialTheme.colors)
            )
        )

        // The schedule button and its spacer appear only when representativeScheduleButton is
        // non-null. The spacer sits between two 8 dp arrangement gaps, so it widens the distance
        // from the description.
        card.representativeScheduleButton?.let { button ->
            VerticalSpacer(8)
            // The button's content lambda receives the button content and draws only its text, as
            // a plain Text with the default style.
            VMDButton(viewModel = button) { content ->
                Text(text = content.text)
            }
        }
    }
}
