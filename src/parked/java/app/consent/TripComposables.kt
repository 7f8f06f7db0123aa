/*
 * Builds pieces of a trip screen whose header collapses as a list scrolls. scaleFactor turns a
 * LazyListState into a collapse distance in dp, and topButton, secondaryButton and tripList
 * compare that distance against maxWidth minus minWidth (300dp) to swap the two top buttons and to
 * slide and tint the tab bar. tripContent renders the trip's sections in a LazyColumn, with
 * dispatchItem choosing the composable for each ItemData subtype. tripDetails owns that column's
 * state and scrolls it whenever the trip's scroll target index changes. The card pieces stack
 * image, gradient and text, and tabItem draws one tab that sends clicks back through the tab's
 * onClick.
 */
package app.consent

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.hidden
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import app.content.TripDetailsViewModel
import app.content.TripListViewModel
import app.home.tiles.TripSummaryContract
import app.home.tiles.AccommodationSection
import app.home.tiles.ActivitiesSection
import app.home.tiles.AdvisorSection
import app.home.tiles.BannerSection
import app.home.tiles.ButtonSection
import app.home.tiles.CarouselSection
import app.home.tiles.ContactSection
import app.home.tiles.DatesSection
import app.home.tiles.DescriptionSection
import app.home.tiles.DividerSection
import app.home.tiles.EmptySection
import app.home.tiles.FaqSection
import app.home.tiles.FlightsSection
import app.home.tiles.GallerySection
import app.home.tiles.HeaderSection
import app.home.tiles.HighlightsSection
import app.home.tiles.InclusionsSection
import app.home.tiles.ItemData
import app.home.tiles.ItinerarySection
import app.home.tiles.MapSection
import app.home.tiles.PriceSection
import app.home.tiles.PromotionSection
import app.home.tiles.ReviewsSection
import app.home.tiles.SpacerSection
import app.home.tiles.TextSection
import app.home.tiles.TitleSection
import app.home.tiles.VideoSection
import app.home.tiles.WeatherSection
import app.banner.BannerSectionContent
import app.banner.DividerSectionContent
import app.buttons.ButtonSectionContent
import app.buttons.bottomInsetPadding
import app.buttons.topInsetPadding
import app.common.DescriptionSectionContent
import app.common.GallerySectionContent
import app.details.AccommodationSectionContent
import app.details.AdvisorSectionContent
import app.details.DatesSectionContent
import app.details.FaqSectionContent
import app.details.VideoSectionContent
import app.details.WeatherSectionContent
import app.graphics.headerGradient
import app.header.TitleSectionContent
import app.header.headerContent
import app.highlights.HighlightsSectionContent
import app.inclusions.ContactSectionContent
import app.inclusions.InclusionsSectionContent
import app.itinerary.ActivitiesSectionContent
import app.itinerary.ItinerarySectionContent
import app.map.MapSectionContent
import app.map.bannerCard
import app.media.CarouselSectionContent
import app.media.HeaderSectionContent
import app.media.imageCard
import app.price.PriceSectionContent
import app.reviews.FlightsSectionContent
import app.reviews.ReviewsSectionContent
import app.text.TextSectionContent
import app.typography.AccentColor
import app.typography.SelectedContentColor
import app.typography.TextSize
import app.typography.appTextStyle
import app.typography.buttonBackground
import app.typography.buttonPressed
import app.typography.cardBackground
import kotlin.math.roundToInt

/**
 * Expanded header height, used as tripCard's box height and as scaleFactor's result once the first
 * item has scrolled off.
 */
val maxWidth: Dp = 450.dp

/**
 * Height the header keeps once collapsed; maxWidth minus this, 300dp, is the threshold at which
 * topButton, secondaryButton and tripList switch state.
 */
val minWidth: Dp = 150.dp

// Scroll distance of the first item in dp while it is visible, the full header height afterwards.
fun scaleFactor(
    flow: LazyListState,
    density: Float
) : Dp {
    // Dividing pixels by density gives dp. Example: index 0 with an offset of 600px at density 2.0
    // gives 300dp, exactly the threshold. From index 1 on, the result is 450dp, so every caller's
    // comparison reads as collapsed.
    return if (flow.firstVisibleItemIndex == 0) (flow.firstVisibleItemScrollOffset / density).dp else maxWidth
}

@Composable
fun BoxScope.topButton(
    model: VMDButtonViewModel<VMDTextContent>,
    flow: LazyListState
) {
    // The density read here is captured once by the remember below.
    val density = LocalDensity.current.density

    // Hidden once the header has collapsed.
    val imageHidden =
        remember { derivedStateOf { scaleFactor(flow, density) >= maxWidth - minWidth } }

    // The negated flag is true only below 300dp of collapse, for example at 250dp but not at
    // 300dp. secondaryButton uses the opposite test, so at any scroll position exactly one of the
    // two buttons gets true.
    com.lansano.otpublishers.headless.UI.UIProperty.n_2.a(
        !imageHidden.value,
        Modifier
            .topInsetPadding()
            .align(Alignment.TopEnd)
            .padding(top = 16.dp, end = com.lansano.otpublishers.headless.Internal.Network.m_2.s()),
        null,
        null
    ) {
        VMDButton(viewModel = model) { content -> Text(text = content.text) }
    }
}

@Composable
fun tripDetails(
    tripDetailsViewModel: TripDetailsViewModel
) {
    // Observed so that content.scrollTargetIndex is current when the effect key is read, and so
    // that a change to it recomposes this function.
    val trip by tripDetailsViewModel.observeAsState()
    val listState = rememberLazyListState()
    val sectionsListState = rememberLazyListState()
    val density = LocalDensity.current.density

    com.lansano.otpublishers.headless.UI.Helper.g_2.i(tripDetailsViewModel) {
        // sectionsListState is the same state the effect below animates, so the scroll moves the
        // column that tripContent renders.
        tripContent(tripDetailsViewModel, sectionsListState)
    }

    val screenHeight = com.lansano.otpublishers.headless.UI.extensions.g_2.G()

    // Runs once on first composition and again whenever the index changes, and a change cancels
    // any animation still running. The index only triggers the effect: the target is always item
    // 0, offset by screenHeight.value times density in pixels, for example 800 × 2.5 = 2000px.
    LaunchedEffect(trip.content.scrollTargetIndex) {
        sectionsListState.animateScrollToItem(0, (screenHeight.value * density).roundToInt())
    }
}

@Composable
fun BoxScope.actionButton(
    model: VMDButtonViewModel<VMDTextContent>
) {
    // Remembered so the same source survives recomposition. It is handed to VMDButton, and
    // collectIsPressedAsState yields true while a press is active on it, which switches the color.
    val interactionSource = remember { MutableInteractionSource() }
    val backgroundColor = if (interactionSource.collectIsPressedAsState().value) {
        MaterialTheme.colors.buttonPressed
    } else {
        MaterialTheme.colors.buttonBackground
    }
    // Modifier order matters here. Padding comes first, leaving a 32dp by 16dp margin outside the
    // shape. The clip precedes the background, so the color fills only the 19dp rounded shape. The
    // 48dp height applies inside the padding, so with its margin the button takes 80dp vertically.
    // align is parent data and works wherever it sits in the chain.
    VMDButton(
        modifier = Modifier.bottomInsetPadding().hidden(model.isHidden)
                .padding(horizontal = 32.dp, vertical = 16.dp)
                .clip(RoundedCornerShape(19.dp))
                .height(48.dp)
                .background(backgroundColor, RectangleShape)
                .align(Alignment.BottomCenter),
        viewModel = model,
        interactionSource = interactionSource
    ) { content -> Text(text = content.text) }
}

@Composable
fun tripLabelText(
    t: TripSummaryContract
) {
    // The badge has its own observed state, so badge changes recompose the pill without depending
    // on the summary's state.
    val label by t.badge.observeAsState()
    // The outer padding spaces the pill from its surroundings, the background draws a 70% white
    // pill with 40dp corners, and the inner padding insets the text 8dp by 4dp inside it.
    VMDText(
        modifier = Modifier.hidden(label.isHidden)
                .padding(top = 16.dp, bottom = 4.dp)
                .background(Color.White.copy(alpha = 0.7f), RoundedCornerShape(40.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
        viewModel = label,
        style = appTextStyle(TextSize.TEXT_XS, AccentColor)
    )
    // The title is always shown, even when the badge is hidden.
    VMDText(style = appTextStyle(TextSize.TEXT_XS, Color.White), viewModel = t.title)
}

@Composable
fun BoxScope.tripList(
    state: TripListViewModel,
    flow: LazyListState,
    trip: () -> Dp
) {
    val tripList by state.observeAsState()
    val collapseOffset = maxWidth - minWidth

    // trip() runs inside derivedStateOf, so any state it reads is tracked, and this recomposes
    // only when the result flips at 300dp rather than on every scroll frame.
    val collapsed = remember { derivedStateOf { trip() >= collapseOffset } }
    // Fades between transparent and AccentColor instead of switching at once.
    val backgroundColor by animateColorAsState(if (collapsed.value) AccentColor else Color.Transparent)

    val tabs = tripList.tabs
    // Restarts whenever tabs changes by equality. indexOfFirst returns -1 when no tab is selected,
    // and that case scrolls nothing.
    LaunchedEffect(tabs) {
        val selectedIndex = tripList.tabs.indexOfFirst { it.isSelected() }
        if (selectedIndex >= 0) {
            flow.animateScrollToItem(selectedIndex)
        }
    }

    // The offset lambda and drawBehind read trip() and the animated color during layout and draw,
    // so scrolling moves and tints the bar without recomposing this Box. Example: trip() at 120dp
    // lifts the bar 120dp; at 450dp it is clamped to 300dp, which cancels the 300dp top padding
    // and puts the bar at the top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            // Moves the tab bar up with the header until it is collapsed.
            .offset { IntOffset(0, -trip().coerceAtMost(collapseOffset).roundToPx()) }
            .padding(top = collapseOffset)
            .align(Alignment.TopCenter)
            .height(com.lansano.otpublishers.headless.UI.extensions.g_2.G() + 72.dp)
            .drawBehind { drawRect(backgroundColor) }
    ) {
        // This row is driven by flow, so the selection effect above scrolls these tabs, not the
        // section list.
        LazyRow(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 14.dp),
            state = flow,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Items are built by count; each tabItem looks its tab up again by index from the same
            // view model.
            items(tabs.size) { index ->
                tabItem(index, tripList)
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun tripContent(
    st: TripDetailsViewModel,
    flow: LazyListState
) {
    val trip by st.content.observeAsState()
    // A null overscroll configuration turns off the overscroll effect for this column. The API is
    // experimental, hence the opt-in above.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyColumn(state = flow) {
            // No key is given, so items are identified by position, and inserting a section shifts
            // remembered item state onto its neighbours.
            items(trip.sections) { section ->
                dispatchItem(section)
            }
        }
    }
}

@Composable
fun BoxScope.secondaryButton(
    button: VMDButtonViewModel<VMDTextContent>,
    flow: LazyListState
) {
    val density = LocalDensity.current.density

    // Hidden until the header has collapsed.
    val imageHidden =
        remember { derivedStateOf { scaleFactor(flow, density) < maxWidth - minWidth } }

    // A top padding of 68dp, against topButton's 16dp, places this button 52dp lower at the same
    // end.
    com.lansano.otpublishers.headless.UI.UIProperty.n_2.a(
        !imageHidden.value,
        Modifier
            .topInsetPadding()
            .align(Alignment.TopEnd)
            .padding(top = 68.dp, end = com.lansano.otpublishers.headless.Internal.Network.m_2.s()),
        null,
        null
    ) {
        VMDButton(viewModel = button) { content -> Text(text = content.text) }
    }
}

@Composable
fun tripCard(
    t: TripSummaryContract
) {
    val trip by t.observeAsState()
    // The card is as tall as the expanded header, 450dp.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(maxWidth)) {
        // Drawn first and cropped to fill the box; the gradient and the text column are stacked
        // above it in that order.
        VMDImage(
            viewModel = trip.header.backgroundImage,
            modifier = Modifier.matchParentSize().align(Alignment.Center),
            contentScale = ContentScale.Crop
        )
        spacer()

        // The label sits at the top. The inner column fills the remaining space and pushes the
        // header content to the bottom, where the 168dp spacer keeps it 168dp above the card's
        // bottom edge.
        Column(
            modifier = Modifier.topInsetPadding().fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            tripLabelText(trip)
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                headerContent(trip.header, false)
                Spacer(modifier = Modifier.height(168.dp))
            }
        }
    }
}

@Composable
fun tripTitle(
    t: TripDetailsViewModel,
    topOffset: Dp
) {
    val trip by t.observeAsState()
    // The offset moves only where the card is drawn, not the space it takes. The horizontal
    // padding precedes the clip, so the 150dp rounded card is inset 16dp on each side.
    bannerCard(
        Modifier
            .offset(y = topOffset)
            .fillMaxWidth()
            .height(150.dp)
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colors.cardBackground, RectangleShape),
        trip.banner
    )
}

@Composable
fun tripHeaderImage(
    w: TripDetailsViewModel,
    height: Dp
) {
    val trip by w.observeAsState()
    // Nothing is drawn when headerImage is null.
    trip.headerImage?.let {
        // The second 16dp padding follows the background, so it pads the image inside the colored
        // card rather than outside it.
        imageCard(
            Modifier
                .offset(y = height)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(MaterialTheme.colors.cardBackground, RectangleShape)
                .padding(16.dp),
            it,
            0f,
            0f
        )
    }
}

@Composable
fun tabItem(index: Int, item: TripListViewModel
)  {
    val tripList by item.observeAsState()
    // index comes from tripList's items over tabs.size, so it is in range for the list that
    // produced it.
    val trip by tripList.tabs[index].observeAsState()
    // A selected tab gets a solid white background and SelectedContentColor text; any other tab
    // gets a 20% white background and white text.
    val backgroundColor = if (trip.isSelected()) Color.White else Color.White.copy(alpha = 0.2f)
    val contentColor = if (trip.isSelected()) SelectedContentColor else Color.White
    // The disabled background matches the enabled one, so a disabled tab looks the same. A null
    // elevation removes the shadow, and the selected semantics expose the state to accessibility
    // services.
    Button(
        onClick = trip.onClick,
        modifier = Modifier.semantics { selected = trip.isSelected() },
        elevation = null,
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = backgroundColor
        )
    ) {
        VMDText(viewModel = trip.label, style = appTextStyle(TextSize.TEXT_XS, contentColor))
    }
}

// Gradient drawn over the header image.
@Composable
fun BoxScope.spacer() {
    Box(modifier = Modifier.matchParentSize().background(headerGradient()))
}

@Composable
fun LazyItemScope.dispatchItem(item: ItemData) {
    // Both PromotionSection and BannerSection render through BannerSectionContent, picked by
    // overload on the smart-cast type. SpacerSection, EmptySection and any unlisted type compose
    // nothing, so each leaves a zero-size item in the list.
    when (item) {
        is HeaderSection -> HeaderSectionContent(item)
        is CarouselSection -> CarouselSectionContent(item)
        is DescriptionSection -> DescriptionSectionContent(item)
        is HighlightsSection -> HighlightsSectionContent(item)
        is ItinerarySection -> ItinerarySectionContent(item)
        is AccommodationSection -> AccommodationSectionContent(item)
        is VideoSection -> VideoSectionContent(item)
        is TextSection -> TextSectionContent(item)
        is ButtonSection -> ButtonSectionContent(item)
        is WeatherSection -> WeatherSectionContent(item)
        is AdvisorSection -> AdvisorSectionContent(item)
        is MapSection -> MapSectionContent(item)
        is PromotionSection -> BannerSectionContent(item)
        is ActivitiesSection -> ActivitiesSectionContent(item)
        is ReviewsSection -> ReviewsSectionContent(item)
        is TitleSection -> TitleSectionContent(item)
        is InclusionsSection -> InclusionsSectionContent(item)
        is FlightsSection -> FlightsSectionContent(item)
        is GallerySection -> GallerySectionContent(item)
        is PriceSection -> PriceSectionContent(item)
        is DatesSection -> DatesSectionContent(item)
        is ContactSection -> ContactSectionContent(item)
        is BannerSection -> BannerSectionContent(item)
        is DividerSection -> DividerSectionContent(item)
        is FaqSection -> FaqSectionContent(item)
        is SpacerSection -> {}
        is EmptySection -> {}
    }
}
