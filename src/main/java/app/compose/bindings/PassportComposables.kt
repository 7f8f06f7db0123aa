/*
 * Draws the passport and entry-requirement result screen in Compose from a result view model and
 * its child view models. PassportAndRequirementResult hosts a navigation graph whose start route
 * is PassportResultPage. That page stacks a fixed header, a summary list, the outbound tabs, then
 * a scrolling list of requirement elements and the footer. Each element type is routed to its own
 * composable, and rows that are still loading are drawn as grey blocks through loadingPlaceholder.
 * Theme colours are read through the private Colors aliases at the end, so changing one alias
 * recolours every place that uses it.
 */
package app.compose.bindings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.components3.ErrorInfo
import app.content.mainRoutes
import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import app.imageresources.IconResource
import app.download.DownloadDocumentContent
import app.passport.DownloadItem
import app.passport.ErrorContent
import app.passport.Flight
import app.passport.FlightContent
import app.passport.FlightLocationsContent
import app.passport.LinkItem
import app.passport.LocationsContentViewModel
import app.passport.Notices
import app.passport.PassportAndRequirementResultViewModel
import app.passport.PassportAndRequirementResultViewModelImpl
import app.passport.PassportAndRequirementResultViewModelImpl.FooterViewModel
import app.passport.RequirementGroupContent
import app.passport.RequirementItemContent
import app.passport.Section
import app.passport.Simple
import app.passport.TravelOpenness
import app.typography.FontWeight as FontWeightStyle
import app.typography.TextStyleKey as TypographyStyle
import app.typography.negative
import app.typography.neutral
import app.typography.positive
import app.typography.textStyle
import app.ui.horizontalScreenPadding
import app.ui.spacing.VerticalSpacer
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.lansano.otpublishers.headless.UI.Helper.ScreenContainer

@Composable
fun PassportResultPage(passportAndRequirementResultViewModel: PassportAndRequirementResultViewModel) {
    // The page reads members only the implementation has (buttons, title, lists, footer), so any
    // other PassportAndRequirementResultViewModel passed here fails this cast with a
    // ClassCastException.
    val viewModel = passportAndRequirementResultViewModel as PassportAndRequirementResultViewModelImpl
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
    ) {
        // Background comes before statusBarsPadding, so the card colour runs under the status bar
        // while the buttons and title sit below it; SpaceBetween pins back to the start and close
        // to the end with the title between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.cardBackground)
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageButton(viewModel.backButton)
            VMDText(
                modifier = Modifier.semantics { heading() },
                viewModel = viewModel.title,
                style = textStyle(TypographyStyle.DISPLAY_XXS, MaterialTheme.colors.accent, FontWeightStyle.W510)
            )
            ImageButton(viewModel.closeButton)
        }
        // Summary and tabs stay outside the scrolling column below, so they remain fixed while the
        // requirements scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.cardBackground)
        ) {
            Separator()
            ElementsList(viewModel = viewModel.summaryList)
            Separator()
            ItemList(viewModel = viewModel.outboundFlights)
        }
        // Read as state, so the loop below is run again with the new elements when the list view
        // model publishes a change.
        val requirementsList by viewModel.requirementsList.observeAsState()
        // The footer is placed in this same scrolling column, so it appears after the last
        // requirement rather than pinned to the screen bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            for (element in requirementsList.elements) {
                // Each element type picks its own view: openness becomes a coloured card, a group
                // becomes an info card, and an error is drawn inside a rounded card. In the error
                // modifier the first 16 dp padding is the outer margin, clip and background shape
                // the card, and the second 16 dp insets the content inside it.
                when (element) {
                    is TravelOpenness -> ActionButton(element)
                    is RequirementGroupContent -> PassportInfoCard(element)
                    is ErrorContent -> ErrorView(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .padding(16.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .background(MaterialTheme.colors.cardBackground)
                            .padding(16.dp),
                        element.viewModel
                    )
                }
            }
            BottomButton(viewModel.footer)
        }
    }
}

/**
 * Secondary line under a row title; while isActive is true the loading placeholder greys it out.
 */
@Composable
fun SubtitleText(content: String, isActive: Boolean) {
    Text(
        text = content,
        modifier = Modifier
            .fillMaxWidth()
            .loadingPlaceholder(isActive),
        style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.secondaryText)
    )
}

/**
 * Draws a route as one line of labels with a forward arrow between them, for example items A, B, C
 * render as A → B → C.
 */
@Composable
fun ItemsList(modifier: Modifier = Modifier, elements: FlightLocationsContent, fontWeight: FontWeightStyle) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no items the loop body never runs, so last() is never called on an empty list.
        for (element in elements.items) {
            Text(
                text = element.displayText,
                style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.primaryText, fontWeight)
            )
            // Arrow between consecutive route items
            if (element != elements.items.last()) {
                LocalImage(
                    IconResource.FORWARD_ARROW_ICON,
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryText)
                )
            }
        }
    }
}

/**
 * Summary block: a Flight shows its route followed by its date, a Simple shows its single value.
 * Merging descendants makes a screen reader announce the whole block as one item.
 */
@Composable
fun ElementsList(viewModel: VMDListViewModelImpl<FlightContent>) {
    val state by viewModel.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .semantics(mergeDescendants = true) {}
    ) {
        for (element in state.elements) {
            when (element) {
                is Flight -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ItemsList(elements = element.content, fontWeight = FontWeightStyle.W400)
                        Text(
                            text = element.date,
                            style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.primaryText)
                        )
                    }
                }
                is Simple -> {
                    Text(
                        text = element.value,
                        style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.primaryText)
                    )
                }
            }
        }
    }
}

/**
 * Wraps the page in a ScreenContainer and a NavHost so routes opened from the result stack on top
 * of it.
 */
@Composable
fun PassportAndRequirementResult(passportAndRequirementResultViewModel: PassportAndRequirementResultViewModel) {
    ScreenContainer(passportAndRequirementResultViewModel) {
        // The result's own routes (a requirement's or the footer's link) open over it and close back to it.
        val navigation = passportAndRequirementResultViewModel as AppNavigationViewModel
        // Remembered so the same controller, and its back stack, survives recomposition.
        val navController = rememberNavController()
        VMDNavigationView(navigation, navController) {
            NavHost(navController, "PassportAndRequirementResultPage") {
                composable("PassportAndRequirementResultPage") { PassportResultPage(passportAndRequirementResultViewModel) }
                // Adds the app's shared routes to this graph, which is how the result's links can
                // open their destinations here.
                mainRoutes(navigation)
            }
        }
    }
}

/**
 * Emits its texts and links as siblings into the caller's layout, here the expanded Column of
 * ExpandableSection. Order is title, HTML description, actions, then sources.
 */
@Composable
fun SectionContent(section: RequirementItemContent) {
    Text(
        text = section.title,
        style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.secondaryText, FontWeightStyle.W510)
    )
    HtmlText(text = section.htmlDescription, color = MaterialTheme.colors.secondaryText)
    // A LinkItem shows as a plain accent link; a DownloadItem uses DocumentLink, which can swap
    // its label for a spinner.
    for (s in section.actions) when (s) {
        is LinkItem -> ActionLink(s.button)
        is DownloadItem -> DocumentLink(s.button)
    }
    // Each source is an HTML title made plain; tapping anywhere on it calls that source's action.
    for (s in section.sources) {
        HtmlText(
            text = s.title,
            color = MaterialTheme.colors.secondaryText,
            modifier = Modifier.clickable { s.action() }
        )
    }
}

/**
 * Openness card whose text is greyed out and whose colour is neutral while loading.
 */
@Composable
fun ActionButton(action: TravelOpenness) {
    val placeholderModifier = Modifier.loadingPlaceholder(action.isLoading)
    // Card colour follows the openness status once loaded
    val backgroundColor = if (action.isLoading) {
        MaterialTheme.colors.neutral
    } else {
        // Colours depend on the declaration order of the openness constants: ordinal 0 is
        // positive, 1 caution, 2 negative, 3 neutral. For example ordinal 2 gives a negative card.
        // Reordering the constants changes the colours, and any fifth constant throws.
        when (action.openness.ordinal) {
            0 -> MaterialTheme.colors.positive
            1 -> MaterialTheme.colors.caution
            2 -> MaterialTheme.colors.negative
            3 -> MaterialTheme.colors.neutral
            else -> throw NoWhenBranchMatchedException()
        }
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .semantics(mergeDescendants = true) {},
        shape = RoundedCornerShape(18.dp),
        backgroundColor = backgroundColor
    ) {
        Text(text = action.message, modifier = placeholderModifier.padding(16.dp))
    }
}

/**
 * One card per requirement group; the sections of the group are stacked inside it.
 */
@Composable
fun PassportInfoCard(viewData: RequirementGroupContent) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalScreenPadding()),
        shape = RoundedCornerShape(18.dp),
        backgroundColor = MaterialTheme.colors.cardBackground
    ) {
        Column {
            // Separators go only before the second and later sections, so n sections get n - 1
            // dividers and none at the edges.
            viewData.sections.forEachIndexed { index, section ->
                if (index > 0) Separator()
                when (section) {
                    is Notices -> ClickableRow(section)
                    is Section -> ExpandableSection(section)
                }
            }
        }
    }
}

/**
 * Tapping anywhere on the row calls the item's action; clickable comes before padding so the
 * padded area is part of the touch target.
 */
@Composable
internal fun ClickableRow(item: Notices) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { item.action() }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LocalImage(
                item.icon,
                modifier = Modifier.loadingPlaceholder(item.isLoading)
            )
            DescriptionText(item.title, item.isLoading)
            // Pushes the arrow to the end of the row whatever the title length.
            FillSpacer()
            LocalImage(
                IconResource.RIGHT_ARROW_ICON,
                modifier = Modifier.size(10.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryText)
            )
        }
        SubtitleText(item.description, item.isLoading)
    }
}

/**
 * Section that opens and closes its requirement list on tap. The expanded flag is local to this
 * composition, starts collapsed and is lost when the section leaves composition.
 */
@Composable
internal fun ExpandableSection(section: Section) {
    var isExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { isExpanded = !isExpanded }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = section.icon
            // The leading icon is optional and is left out entirely when null.
            if (icon != null) {
                LocalImage(
                    icon,
                    modifier = Modifier.loadingPlaceholder(section.isLoading),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.accent)
                )
            }
            DescriptionText(section.title, section.isLoading)
            FillSpacer()
            // The arrow is hidden while loading, so the section has no visible expand cue until
            // its data arrives, though taps still toggle the flag.
            if (!section.isLoading) {
                // Rotates the arrow from 0° to 180° over 300 ms when expanding and back when
                // collapsing.
                val rotation by animateFloatAsState(
                    targetValue = if (isExpanded) 180f else 0f,
                    animationSpec = tween(durationMillis = 300),
                    label = "Rotation"
                )
                LocalImage(
                    IconResource.EXPAND_ARROW_ICON,
                    modifier = Modifier
                        .size(10.dp)
                        .graphicsLayer { rotationZ = rotation },
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryText)
                )
            }
        }
        val subtitle = section.description
        if (subtitle != null) {
            SubtitleText(subtitle, section.isLoading)
        }
        // Requirements are composed only while expanded, and they animate in and out; merging
        // gives screen readers one node for the opened content.
        AnimatedVisibility(
            visible = isExpanded,
            modifier = Modifier.semantics(mergeDescendants = true) {}
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                for (requirement in section.requirements) SectionContent(requirement)
            }
        }
    }
}

/**
 * Weight 1 gives every tab an equal share of the row, for example two tabs each take half the
 * width.
 */
@Composable
fun RowScope.TabButton(tab: LocationsContentViewModel) {
    Box(modifier = Modifier.weight(1f)) {
        VMDButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            viewModel = tab
        ) { content ->
            Text(
                text = (content as VMDTextContent).text,
                style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.primaryText)
            )
        }
        // A selected tab gets an accent underline; an unselected one gets the screen colour so its
        // bar fades into the background.
        val borderColor = if (tab.isSelected) {
            MaterialTheme.colors.accent
        } else {
            MaterialTheme.colors.screenBackground
        }
        // The colour is animated and read inside drawBehind, so a selection change fades the bar
        // rather than switching it at once.
        val animatedBorderColor by animateColorAsState(borderColor, label = "buttonBottomBorder")
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(4.dp)
                .drawBehind { drawRect(animatedBorderColor) }
        )
    }
}

/**
 * Footer with a title, an image and an HTML line below them.
 */
@Composable
fun BottomButton(viewModel: FooterViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VMDText(
                viewModel = viewModel.footerTitle,
                style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.primaryText)
            )
            VMDImage(viewModel.sherpaLogo)
        }
        VerticalSpacer(8)
        // Tapping the HTML text forwards only its first href to onLinkClicked; for example <a
        // href="x">Info</a> passes x, and text with no href does nothing.
        HtmlText(text = viewModel.htmlText.text, modifier = Modifier.clickable { firstLink(viewModel.htmlText.text)?.let(viewModel.htmlText::onLinkClicked) })
    }
}

/**
 * Lays out one TabButton per element; the Row supplies the RowScope TabButton needs for its
 * weight.
 */
@Composable
fun ItemList(viewModel: VMDListViewModelImpl<LocationsContentViewModel>) {
    val state by viewModel.observeAsState()
    Row(verticalAlignment = Alignment.CenterVertically) {
        for (item in state.elements) {
            TabButton(item)
        }
    }
}

@Composable
fun DescriptionText(text: String, isActive: Boolean) {
    Text(
        text = text,
        modifier = Modifier.loadingPlaceholder(isActive),
        style = textStyle(TypographyStyle.TEXT_MD, MaterialTheme.colors.primaryText, FontWeightStyle.W510)
    )
}

/** An image button of the header (back, close). */
@Composable
private fun ImageButton(viewModel: VMDButtonViewModel<VMDImageContent>) {
    VMDButton(viewModel = viewModel) { content ->
        LocalImage(content.image, contentDescription = content.accessibilityLabel, colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryText))
    }
}

/** A requirement's action: its title as an accent link. */
@Composable
private fun ActionLink(viewModel: VMDButtonViewModel<*>) {
    VMDButton(viewModel = viewModel) { content ->
        Text(text = (content as VMDTextContent).text, style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.accent, FontWeightStyle.W510))
    }
}

/** A requirement's document: its label (download, then open) as an accent link, or a spinner while it downloads. */
@Composable
private fun DocumentLink(viewModel: VMDButtonViewModel<*>) {
    // The cast requires DownloadDocumentContent; a non-null progress means a download is in
    // progress and shows a 16 dp spinner instead of the label.
    VMDButton(viewModel = viewModel) { content ->
        val document = content as DownloadDocumentContent
        if (document.progress != null) {
            CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            Text(text = document.text, style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.accent, FontWeightStyle.W510))
        }
    }
}

/** The error of the lookup: its icon, text and retry button. */
@Composable
private fun ErrorView(modifier: Modifier, viewModel: ErrorInfo) {
    // The retry button reuses ActionLink, so it looks like the other accent links.
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        VMDImage(viewModel.icon)
        VMDText(viewModel = viewModel.text, style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.primaryText))
        ActionLink(viewModel.button)
    }
}

/** Text the server sends as HTML, shown as its plain text. */
@Composable
private fun HtmlText(text: String, color: Color = MaterialTheme.colors.primaryText, modifier: Modifier = Modifier) {
    // toString drops the HTML spans, so links inside are not tappable on their own; trim removes
    // the blank lines that block tags leave at the ends.
    Text(
        text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim(),
        modifier = modifier,
        style = textStyle(TypographyStyle.TEXT_SM, color)
    )
}

/** The first link of an HTML text, if any. */
private fun firstLink(html: String): String? = Regex("href=\"([^\"]+)\"").find(html)?.groupValues?.get(1)

/**
 * A divider in the surface text colour at 12 % opacity.
 */
@Composable
private fun Separator() = Divider(color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f))

/**
 * Weight 1 takes all leftover width in the row, pushing later children to the end.
 */
@Composable
private fun RowScope.FillSpacer() = Spacer(Modifier.weight(1f))

/** A row still loading shows as a grey block in place of its content. */
private fun Modifier.loadingPlaceholder(isLoading: Boolean): Modifier =
    if (isLoading) clip(RoundedCornerShape(4.dp)).background(Color.LightGray) else this

/**
 * Screen-specific names over the Material palette; all follow the active theme except caution,
 * which is a fixed amber that stays the same in every theme.
 */
private val Colors.accent: Color get() = primary
private val Colors.cardBackground: Color get() = surface
private val Colors.caution: Color get() = Color(0xFFF9A825)
private val Colors.primaryText: Color get() = onBackground
private val Colors.screenBackground: Color get() = background
/**
 * Secondary text is the surface text colour at 60 % opacity.
 */
private val Colors.secondaryText: Color get() = onSurface.copy(alpha = 0.6f)
